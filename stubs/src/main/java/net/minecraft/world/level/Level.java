// Host stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public abstract class Level implements LevelAccessor {
	/**
	 * Always false here, unlike Minecraft's real side check.
	 */
	public boolean isClientSide() { return false; }
	public void updateNeighborsAt(BlockPos pos, Block block) {}
}
