/*
 * Deferred register for the mod's two blocks, with ids altar_de_inbucion and pedestal_eclipse.
 * Each holder receives its block only once REGISTRY is attached to the mod bus, and the block
 * entity suppliers read these holders.
 */
package mc.eclipsium.init;

import mc.eclipsium.EclipsiumMod;
import mc.eclipsium.block.AltarDeInbucionBlock;
import mc.eclipsium.block.PedestalEclipseBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EclipsiumModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, EclipsiumMod.MODID);
	public static final DeferredHolder<Block, Block> ALTAR_DE_INBUCION = REGISTRY.register("altar_de_inbucion", AltarDeInbucionBlock::new);
	public static final DeferredHolder<Block, Block> PEDESTAL_ECLIPSE = REGISTRY.register("pedestal_eclipse", PedestalEclipseBlock::new);
}
