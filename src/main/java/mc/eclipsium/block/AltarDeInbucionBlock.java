/*
 * Altar block with default block properties; as an EntityBlock it gives each placed altar a new
 * AltarDeInbucionBlockEntity built from that position and state.
 */
package mc.eclipsium.block;

import mc.eclipsium.block.entity.AltarDeInbucionBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AltarDeInbucionBlock extends Block implements EntityBlock {
	public AltarDeInbucionBlock() {
		super(Block.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AltarDeInbucionBlockEntity(pos, state);
	}
}
