// Host stand-in.
package net.minecraft.core.particles;

public interface ParticleTypes {
	String ENCHANT = "enchant", DRAGON_BREATH = "dragon_breath", TOTEM_OF_UNDYING = "totem_of_undying", END_ROD = "end_rod", PORTAL = "portal";
}
