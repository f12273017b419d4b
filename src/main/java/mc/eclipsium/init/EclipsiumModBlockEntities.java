/*
 * Deferred register for the mod's two block entity types under the mod id. Each type is built
 * lazily when REGISTRY is attached to a bus, and it ties one block entity constructor to its
 * single matching block.
 */
package mc.eclipsium.init;

import mc.eclipsium.EclipsiumMod;
import mc.eclipsium.block.entity.AltarDeInbucionBlockEntity;
import mc.eclipsium.block.entity.PedestalEclipseBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EclipsiumModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, EclipsiumMod.MODID);
	/**
	 * The supplier reads the altar block from its holder, so the block register must already be
	 * filled when this runs; null is passed as the data fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ALTAR_DE_INBUCION = REGISTRY.register("altar_de_inbucion",
			() -> BlockEntityType.Builder.of(AltarDeInbucionBlockEntity::new, EclipsiumModBlocks.ALTAR_DE_INBUCION.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> PEDESTAL_ECLIPSE = REGISTRY.register("pedestal_eclipse",
			() -> BlockEntityType.Builder.of(PedestalEclipseBlockEntity::new, EclipsiumModBlocks.PEDESTAL_ECLIPSE.get()).build(null));
}
