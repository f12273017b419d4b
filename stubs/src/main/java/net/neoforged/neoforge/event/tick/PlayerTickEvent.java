// Host stand-in.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;

public abstract class PlayerTickEvent extends Event {
	ServerPlayer player;
	public ServerPlayer getEntity() { return player; }

	public static class Post extends PlayerTickEvent {
		public Post(ServerPlayer player) { this.player = player; }
	}
}
