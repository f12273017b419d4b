/*
 * Runs after every server player's tick, but acts only when the level's game time is a multiple of
 * 20, so each player is handled once a second. For each such player it looks for an imbuing altar
 * near them, charges that altar's energy during the day window, and advances a world-wide
 * countdown stored in the IMBUCION_TIMER game rule. When a call lowers that countdown to zero,
 * netherite armor on pedestals two blocks from the altar becomes the mod's armor, with particles,
 * a title and a sound for that player. The static ultimaImbucion and the altar's ultimaCarga field
 * stop several nearby players from repeating the same once-a-second step.
 */
package mc.eclipsium.procedures;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import mc.eclipsium.block.entity.AltarDeInbucionBlockEntity;
import mc.eclipsium.block.entity.PedestalEclipseBlockEntity;
import mc.eclipsium.init.EclipsiumModGameRules;
import mc.eclipsium.init.EclipsiumModItems;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class AltarDeInbucionEnActualizacionDeTicks1Procedure {
	/**
	 * Game time of the last countdown step, shared by every level and every player because it is
	 * static. It starts at -1 so it differs from any real game time.
	 */
	private static long ultimaImbucion = -1;

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _lvl && !_lvl.isClientSide()) {
			if (world instanceof ServerLevel _level) {
				// Only server players are handled; any other entity leaves the method without
				// effect.
				if (entity instanceof ServerPlayer _player) {
					// Cargar energía cada segundo
					if (_level.getGameTime() % 20 != 0)
						return;

					// The scan covers a 17 by 9 by 17 box around the player's block, 8 blocks each
					// way horizontally and 4 vertically. It stops at the first altar found, so
					// with two altars in range the one with the smaller dx, then dy, then dz wins,
					// not the nearer one.
					BlockPos playerPos = _player.blockPosition();
					AltarDeInbucionBlockEntity altar = null;
					BlockPos altarPos = null;

					// Buscar altares en un radio de 8 bloques
					for (int dx = -8; dx <= 8 && altar == null; dx++) {
						for (int dy = -4; dy <= 4 && altar == null; dy++) {
							for (int dz = -8; dz <= 8 && altar == null; dz++) {
								BlockPos checkPos = playerPos.offset(dx, dy, dz);
								BlockEntity be = _level.getBlockEntity(checkPos);
								if (be instanceof AltarDeInbucionBlockEntity altarEntity) {
									altarPos = checkPos;
									altar = altarEntity;
								}
							}
						}
					}

					// Fase diurna: cargar energía (tiempo entre 1000 y 12000)
					long timeOfDay = _level.getDayTime() % 24000;
					// The day window is ticks 1000 to 12000 of the 24000-tick cycle. For example,
					// a day time of 25000 gives 1000 and charges, while 13000 does not. With no
					// altar in range this whole block is skipped.
					if (altar != null && timeOfDay >= 1000 && timeOfDay <= 12000) {
						EnergyStorage energia = altar.getEnergyStorage();
						int energiaActual = energia.getEnergyStored();
						// energiaMax is read once, before charging, and is reused for the
						// percentage. For example, 25000 of 100000 stored after charging shows
						// 25%, and integer division rounds down.
						int energiaMax = energia.getMaxEnergyStored();

						// The ultimaCarga check lets only the first player near this altar in a
						// given tick add energy. Two players beside one altar therefore still add
						// 1000 per second, not 2000. receiveEnergy caps what is added at the
						// remaining room and the storage's own receive limit.
						if (energiaActual < energiaMax) {
							// Cargar 1000 FE por segundo
							if (altar.ultimaCarga != _level.getGameTime())
								energia.receiveEnergy(1000, false);
							// The tick is recorded after the check. Later players in the same tick
							// skip receiveEnergy but still mark the altar changed and resend it.
							altar.ultimaCarga = _level.getGameTime();
							altar.setChanged();
							// Resends the altar block to clients so they pick up the new energy
							// value.
							_level.sendBlockUpdated(altarPos, _level.getBlockState(altarPos), _level.getBlockState(altarPos), 3);

							// Partículas de carga
							_level.sendParticles(ParticleTypes.ENCHANT, altarPos.getX() + 0.5, altarPos.getY() + 1.2, altarPos.getZ() + 0.5, 5, 0.3, 0.3, 0.3, 0.1);

							// Mensaje de progreso
							int porcentaje = (energia.getEnergyStored() * 100) / energiaMax;
							// energiaMax cannot be zero here because it is greater than energiaActual.
							_player.displayClientMessage(Component.literal("§6⚡ Energía del Altar: §e" + porcentaje + "%"), true);
						} else {
							_player.displayClientMessage(Component.literal("§6✦ §eAltar cargado al máximo. ¡Listo para imbuir! §6✦"), true);
						}
					}

					// Procesar timer de imbución con animación
					int imbucionTimer = _level.getGameRules().getRule(EclipsiumModGameRules.IMBUCION_TIMER).get();
					// IMBUCION_TIMER is world-wide: only the first player near an altar lowers it, once a second.
					if (imbucionTimer > 0) {
						// The game-time check allows at most one step per second across all
						// players. A player with no altar in range does not lower the countdown,
						// but still writes the unchanged value back and sees the countdown
						// message.
						if (altarPos != null && _level.getGameTime() != ultimaImbucion) {
							ultimaImbucion = _level.getGameTime();
							imbucionTimer--;
						}
						_level.getGameRules().getRule(EclipsiumModGameRules.IMBUCION_TIMER).set(imbucionTimer, _level.getServer());

						// Mostrar tiempo restante
						_player.displayClientMessage(Component.literal("§6⚗ Imbuición en progreso: §e" + imbucionTimer + "s"), true);

						// Partículas de imbución en el altar
						if (altarPos != null) {
							_level.sendParticles(ParticleTypes.DRAGON_BREATH, altarPos.getX() + 0.5, altarPos.getY() + 1.5, altarPos.getZ() + 0.5, 10, 0.5, 0.5, 0.5, 0.05);
						}

						// Cuando termina el timer
						if (imbucionTimer == 0 && altarPos != null) {
							// 1. Transformar items en los 4 pedestales
							Map<Item, Item> transformaciones = new HashMap<>();
							// Completion runs only in the call that stepped the countdown from 1
							// to 0. Any other call still holds a value of at least 1, so
							// completion happens once, for the altar near that player. Only these
							// four netherite pieces have a target, so anything else on a pedestal
							// stays as it is.
							transformaciones.put(Items.NETHERITE_HELMET, EclipsiumModItems.ARMADURADE_ECLIPSITA_HELMET.get());
							transformaciones.put(Items.NETHERITE_CHESTPLATE, EclipsiumModItems.ARMADURADE_ECLIPSITA_CHESTPLATE.get());
							transformaciones.put(Items.NETHERITE_LEGGINGS, EclipsiumModItems.ARMADURADE_ECLIPSITA_LEGGINGS.get());
							transformaciones.put(Items.NETHERITE_BOOTS, EclipsiumModItems.ARMADURADE_ECLIPSITA_BOOTS.get());

							// Pedestals are looked up exactly two blocks north, south, east and
							// west of the altar, at its own height. A position without a pedestal
							// block entity is skipped.
							BlockPos[] posicionesPedestales = {altarPos.north(2), altarPos.south(2), altarPos.east(2), altarPos.west(2)};

							// Procesar cada pedestal
							for (BlockPos pedestalPos : posicionesPedestales) {
								BlockEntity pedestalBE = _level.getBlockEntity(pedestalPos);
								if (pedestalBE instanceof PedestalEclipseBlockEntity pedestal) {
									ItemStack enPedestal = pedestal.getItem(0);
									// A matching item is replaced by a new one-item stack of its
									// target. The old stack's count and data are not carried over.
									if (!enPedestal.isEmpty() && transformaciones.containsKey(enPedestal.getItem())) {
										// Transformar el item
										pedestal.setItem(0, new ItemStack(transformaciones.get(enPedestal.getItem())));
										pedestal.setChanged();
										// Resends the pedestal so clients show the new item.
										_level.sendBlockUpdated(pedestalPos, _level.getBlockState(pedestalPos), _level.getBlockState(pedestalPos), 3);
									}
								}
							}

							// 2. Partículas épicas de completación
							// Explosión central
							_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, altarPos.getX() + 0.5, altarPos.getY() + 1.5, altarPos.getZ() + 0.5, 80, 0.8, 0.8, 0.8, 0.2);

							// Partículas en cada pedestal
							for (BlockPos pedestalPos : posicionesPedestales) {
								// These particles appear at all four positions whether or not a
								// pedestal stands there.
								_level.sendParticles(ParticleTypes.END_ROD, pedestalPos.getX() + 0.5, pedestalPos.getY() + 1.5, pedestalPos.getZ() + 0.5, 30, 0.3, 0.3, 0.3, 0.1);
							}

							// 3. Mensaje de completación con título épico
							_player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§6✦ ¡Imbuición completada! ✦")));
							_player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§eLa armadura de Eclipsium ha sido forjada")));
							// Fade-in, stay and fade-out are given in ticks: half a second, three
							// seconds and one second. Only the player whose call finished the
							// countdown gets this title and the sound.
							_player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 60, 20));

							// 4. Sonidos épicos
							_player.playNotifySound(SoundEvents.BEACON_ACTIVATE, SoundSource.AMBIENT, 1.0F, 0.8F);
						}
					}

					world.scheduleTick(BlockPos.containing(x, y, z), world.getBlockState(BlockPos.containing(x, y, z)).getBlock(), 20);
					entity.getPersistentData().putDouble("tagName", 0);
				}
			}
		}
	}
}
