// Host stand-in.
package net.minecraft.world.item;

public interface ArmorMaterials {
	String NETHERITE = "netherite";
}
