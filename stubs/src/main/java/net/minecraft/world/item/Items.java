// Host stand-in.
package net.minecraft.world.item;

public interface Items {
	/**
	 * These are plain Items here; Minecraft's netherite pieces are ArmorItems.
	 */
	Item NETHERITE_HELMET = new Item(new Item.Properties()), NETHERITE_CHESTPLATE = new Item(new Item.Properties()),
			NETHERITE_LEGGINGS = new Item(new Item.Properties()), NETHERITE_BOOTS = new Item(new Item.Properties());
}
