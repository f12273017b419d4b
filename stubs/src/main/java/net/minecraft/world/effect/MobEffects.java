// Host stand-in.
package net.minecraft.world.effect;

public interface MobEffects {
	String DARKNESS = "darkness";
}
