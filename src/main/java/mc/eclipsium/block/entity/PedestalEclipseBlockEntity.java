/*
 * Block entity for a pedestal, holding one stack in slot 0 that starts empty. Both accessors index
 * the array directly, so any slot other than 0 throws ArrayIndexOutOfBoundsException, and setItem
 * keeps the passed stack object itself.
 */
package mc.eclipsium.block.entity;

import mc.eclipsium.init.EclipsiumModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PedestalEclipseBlockEntity extends BlockEntity {
	private final ItemStack[] stacks = {ItemStack.EMPTY};

	public PedestalEclipseBlockEntity(BlockPos pos, BlockState state) {
		super(EclipsiumModBlockEntities.PEDESTAL_ECLIPSE.get(), pos, state);
	}

	public ItemStack getItem(int slot) {
		return stacks[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}
}
