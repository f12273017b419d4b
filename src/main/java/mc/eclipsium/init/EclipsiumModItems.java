/*
 * Deferred item register for the four eclipsita armour pieces. Each piece is an ArmorItem with the
 * netherite material and default properties, and the pieces differ only in id and slot. No item
 * exists until REGISTRY is attached to a bus.
 */
package mc.eclipsium.init;

import mc.eclipsium.EclipsiumMod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EclipsiumModItems {
	/**
	 * REGISTRY must stay declared above the holders, because static fields initialise in order and
	 * armadura uses it.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, EclipsiumMod.MODID);
	public static final DeferredHolder<Item, Item> ARMADURADE_ECLIPSITA_HELMET = armadura("armadurade_eclipsita_helmet", ArmorItem.Type.HELMET);
	public static final DeferredHolder<Item, Item> ARMADURADE_ECLIPSITA_CHESTPLATE = armadura("armadurade_eclipsita_chestplate", ArmorItem.Type.CHESTPLATE);
	public static final DeferredHolder<Item, Item> ARMADURADE_ECLIPSITA_LEGGINGS = armadura("armadurade_eclipsita_leggings", ArmorItem.Type.LEGGINGS);
	public static final DeferredHolder<Item, Item> ARMADURADE_ECLIPSITA_BOOTS = armadura("armadurade_eclipsita_boots", ArmorItem.Type.BOOTS);

	/**
	 * Returns the holder at once; the ArmorItem is built only when the register runs the supplier,
	 * and the captured tipo gives each holder its own slot.
	 */
	private static DeferredHolder<Item, Item> armadura(String nombre, ArmorItem.Type tipo) {
		return REGISTRY.register(nombre, () -> new ArmorItem(ArmorMaterials.NETHERITE, tipo, new Item.Properties()));
	}
}
