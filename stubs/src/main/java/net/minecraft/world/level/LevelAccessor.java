// Host stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);
	/**
	 * Does nothing here; Minecraft schedules a block tick.
	 */
	default void scheduleTick(BlockPos pos, Block block, int delay) {}
}
