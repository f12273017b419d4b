// Host stand-in.
package net.minecraft.core.registries;

public interface BuiltInRegistries {
	String BLOCK = "block", ITEM = "item", BLOCK_ENTITY_TYPE = "block_entity_type";
}
