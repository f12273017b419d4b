// Host stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
	public void putDouble(String key, double value) { put(key, value); }
}
