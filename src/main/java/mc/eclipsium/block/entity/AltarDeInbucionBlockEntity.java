/*
 * Block entity for the altar: it holds an energy store of capacity 10000 that moves at most 1000
 * per transfer call, and a public ultimaCarga field that starts at -1 for outside code to read and
 * write.
 */
package mc.eclipsium.block.entity;

import mc.eclipsium.init.EclipsiumModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;

public class AltarDeInbucionBlockEntity extends BlockEntity {
	private final EnergyStorage energyStorage = new EnergyStorage(10000, 1000);
	public long ultimaCarga = -1;

	public AltarDeInbucionBlockEntity(BlockPos pos, BlockState state) {
		super(EclipsiumModBlockEntities.ALTAR_DE_INBUCION.get(), pos, state);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}
}
