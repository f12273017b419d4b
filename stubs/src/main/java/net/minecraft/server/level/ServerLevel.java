// Host stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private static final BlockState AIR = new Block(Block.Properties.of()).defaultBlockState();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final MinecraftServer server;
	private long gameTime, dayTime;
	public Random random = new Random();
	public int clearWeatherTime, rainTime;
	public boolean raining;

	public ServerLevel(MinecraftServer server) { this.server = server; }

	public MinecraftServer getServer() { return server; }
	public GameRules getGameRules() { return server.overworld().gameRules; }
	public Random getRandom() { return random; }
	public long getGameTime() { return gameTime; }
	public long getDayTime() { return dayTime; }
	public void setDayTime(long time) { dayTime = time; }
	/**
	 * Day time always advances here, whereas Minecraft skips it when doDaylightCycle is off.
	 */
	public void tickTime() { gameTime++; dayTime++; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	/**
	 * Flags are ignored and no neighbours are updated, unlike in Minecraft.
	 */
	public void setBlock(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		if (state.getBlock() instanceof EntityBlock block)
			blockEntities.put(pos, block.newBlockEntity(pos, state));
	}
	public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		clearWeatherTime = clearTime; rainTime = weatherTime; this.raining = raining;
	}
	/**
	 * This returns the particle count, not the number of players reached as in Minecraft.
	 */
	public int sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
	public boolean sendParticles(ServerPlayer player, String type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count > 0; }
}
