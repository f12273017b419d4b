// Host stand-in.
package net.minecraft.server;

import java.util.ArrayList;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
	private final PlayerList playerList = new PlayerList(new ArrayList<>());
	private final ServerLevel overworld = new ServerLevel(this);
	public PlayerList getPlayerList() { return playerList; }
	public ServerLevel overworld() { return overworld; }
	/**
	 * Only Post events fire, whereas NeoForge also sends Pre tick events.
	 */
	public void tickServer() {
		overworld.tickTime();
		for (ServerPlayer player : playerList.getPlayers())
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(overworld));
	}
}
