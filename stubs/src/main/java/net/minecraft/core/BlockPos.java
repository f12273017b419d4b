// Host stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX + dx, getY + dy, getZ + dz); }
	public BlockPos north(int n) { return offset(0, 0, -n); }
	public BlockPos south(int n) { return offset(0, 0, n); }
	public BlockPos east(int n) { return offset(n, 0, 0); }
	public BlockPos west(int n) { return offset(-n, 0, 0); }
}
