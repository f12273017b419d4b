// Host stand-in.
package net.neoforged.neoforge.energy;

public class EnergyStorage {
	protected int energy, capacity, maxReceive;
	public EnergyStorage(int capacity, int maxReceive) { this.capacity = capacity; this.maxReceive = maxReceive; }

	public int receiveEnergy(int toReceive, boolean simulate) {
		// NeoForge returns zero for a non-positive toReceive; this stub does not.
		int received = Math.min(capacity - energy, Math.min(maxReceive, toReceive));
		if (!simulate)
			energy += received;
		return received;
	}
	public int getEnergyStored() { return energy; }
	public int getMaxEnergyStored() { return capacity; }
}
