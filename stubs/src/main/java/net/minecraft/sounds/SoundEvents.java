// Host stand-in.
package net.minecraft.sounds;

public interface SoundEvents {
	String BEACON_ACTIVATE = "block.beacon.activate";
}
