/*
 * Drives a server-wide solar eclipse whose state lives in two game rules. ECLIPSE_ACTIVO says
 * whether an eclipse is running, and ECLIPSE_TIMER holds the seconds left. While none is running,
 * each once-a-second check in the morning window rolls a 1 in 5000 chance to start one. Starting
 * sets a timer of 2 to 4 minutes, turns on rain and shows a title to every player. While one is
 * running, each check lowers the timer and sends particles, darkness and a countdown to every
 * player on the server; at zero it clears the flag, sets clear weather and announces the end.
 */
package mc.eclipsium.procedures;

import javax.annotation.Nullable;

import mc.eclipsium.init.EclipsiumModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Runs after every level tick, but acts only on the overworld and only once every 20 game ticks.
 */
@EventBusSubscriber
public class TriggerEclipseProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			if (_level.isClientSide())
				return;
			// Solo procesar cada segundo
			if (_level.getGameTime() % 20 != 0 || _level != _level.getServer().overworld())
				return;

			// Day time wraps every 24000 ticks, and only the start roll uses this value.
			long timeOfDay = _level.getDayTime() % 24000;
			int eclipseTimer = _level.getGameRules().getRule(EclipsiumModGameRules.ECLIPSE_TIMER).get();
			boolean eclipseActivo = _level.getGameRules().getRule(EclipsiumModGameRules.ECLIPSE_ACTIVO).get();

			if (eclipseActivo) {
				// PROCESAR ECLIPSE EN CURSO
				eclipseTimer--;
				// The timer counts seconds, because checks are 20 ticks apart. It is written back
				// before the player loop, so every player sees the stored value.
				_level.getGameRules().getRule(EclipsiumModGameRules.ECLIPSE_TIMER).set(eclipseTimer, _level.getServer());

				// Efectos durante el eclipse para todos los jugadores
				for (ServerPlayer player : _level.getServer().getPlayerList().getPlayers()) {
					// Partículas de energía cósmica
					_level.sendParticles(player, ParticleTypes.PORTAL, true, player.getX() + (_level.getRandom().nextDouble() - 0.5) * 10, player.getY() + _level.getRandom().nextDouble() * 5,
							player.getZ() + (_level.getRandom().nextDouble() - 0.5) * 10, 3, 0, 0, 0, 0.1);

					// Each player gets their own randomly placed particles. PORTAL falls within 5
					// blocks horizontally and 0 to 5 blocks above, and END_ROD within 4 and 0 to 4
					// above. Darkness lasts 60 ticks and is reapplied every second, so it stays
					// on, with no icon or particles, until the end removes it.
					_level.sendParticles(player, ParticleTypes.END_ROD, true, player.getX() + (_level.getRandom().nextDouble() - 0.5) * 8, player.getY() + _level.getRandom().nextDouble() * 4,
							player.getZ() + (_level.getRandom().nextDouble() - 0.5) * 8, 2, 0, 0, 0, 0.05);

					// Efecto de oscuridad temporal
					player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, false, false, false));

					// MOSTRAR TIEMPO RESTANTE DEL ECLIPSE
					int minutos = eclipseTimer / 60;
					// Splits the seconds into minutes and seconds. For example, 125 seconds left
					// shows 2:05, with the seconds padded to two digits.
					int segundos = eclipseTimer % 60;
					player.displayClientMessage(
							Component.literal("§6☀ Eclipse Solar: §e" + minutos + ":" + String.format("%02d", segundos)),
							true);
				}

				// Fin del eclipse
				if (eclipseTimer <= 0) {
					// Using <= 0 also ends an eclipse whose timer was already zero or below when
					// it was found active. The timer is then reset to 0.
					_level.getGameRules().getRule(EclipsiumModGameRules.ECLIPSE_ACTIVO).set(false, _level.getServer());
					_level.getGameRules().getRule(EclipsiumModGameRules.ECLIPSE_TIMER).set(0, _level.getServer());
					// Sets 6000 ticks of clear weather, with no rain and no thunder.
					_level.setWeatherParameters(6000, 0, false, false);

					for (ServerPlayer player : _level.getServer().getPlayerList().getPlayers()) {
						// Darkness is removed at once instead of being left to run out.
						player.removeEffect(MobEffects.DARKNESS);
						player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§7El Eclipse ha terminado")));
						player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§8La energía cósmica se desvanece...")));
						player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 40, 20));
					}
				}

			} else {
				// BUSCAR ECLIPSE CON CHANCE MUY BAJO (1 en 5000)
				boolean puedeEmpezar = timeOfDay >= 1000 && timeOfDay <= 7200;
				// The start window is day ticks 1000 to 7200, about 310 checks a day. At 1 in 5000
				// per check, an eclipse begins on roughly 6% of days.
				boolean dadoEclipse = _level.getRandom().nextFloat() < (1.0f / 5000.0f); // 1 en 5000

				if (puedeEmpezar && dadoEclipse) {
					// ¡Eclipse! de 2 a 4 minutos
					int duracion = (60 * 2) + _level.getRandom().nextInt(60 * 2 + 1);
					// nextInt(121) gives 0 to 120, so the duration is 120 to 240 seconds
					// inclusive.
					_level.getGameRules().getRule(EclipsiumModGameRules.ECLIPSE_TIMER).set(duracion, _level.getServer());
					_level.getGameRules().getRule(EclipsiumModGameRules.ECLIPSE_ACTIVO).set(true, _level.getServer());
					// Sets rain for 6000 ticks, with no clear-weather time and no thunder.
					_level.setWeatherParameters(0, 6000, true, false);

					for (ServerPlayer player : _level.getServer().getPlayerList().getPlayers()) {
						player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§6☀ Eclipse Solar ☀")));
						player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§eLa energía cósmica fluye por el mundo...")));
						player.connection.send(new ClientboundSetTitlesAnimationPacket(20, 60, 20));
						player.playNotifySound(SoundEvents.BEACON_ACTIVATE, SoundSource.AMBIENT, 1.0F, 0.5F);
					}
				}
			}

			if (world instanceof Level _lvl)
				_lvl.updateNeighborsAt(new BlockPos(0, 0, 0), _lvl.getBlockState(new BlockPos(0, 0, 0)).getBlock());
		}
	}
}
