// Host stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
	public final List<Object> shown = new ArrayList<>();
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

	public ServerPlayer(ServerLevel level, double x, double y, double z) { super(level, x, y, z); }

	/**
	 * Everything meant for the client is recorded in shown instead.
	 */
	private void show(Object what) { shown.add(what); System.out.println(what); }
	public void displayClientMessage(Component message, boolean actionBar) { show(message.getString()); }
	public void playNotifySound(String sound, SoundSource source, float volume, float pitch) { show(sound); }
	public void addEffect(MobEffectInstance effect) { show(effect); }
	public void removeEffect(String effect) { show("removed " + effect); }

	public class ServerGamePacketListenerImpl {
		public void send(Record packet) { show(packet); }
	}
}
