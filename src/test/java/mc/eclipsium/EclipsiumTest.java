/*
 * JUnit tests for the imbuing countdown, altar charging and the eclipse cycle, each on a fresh
 * Ejemplo world driven by whole seconds of ticks. Results are read from the overworld game rules,
 * the pedestal stacks, the altar energy, and what the first player was shown.
 */
package mc.eclipsium;

import static mc.eclipsium.init.EclipsiumModGameRules.*;
import static mc.eclipsium.init.EclipsiumModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import mc.eclipsium.procedures.TriggerEclipseProcedure;

import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.Test;

class EclipsiumTest extends Ejemplo {
	GameRules reglas = nivel.getGameRules();

	Object ultimo() { return jugador.shown.get(jugador.shown.size() - 1); }
	boolean vio(String texto) { return jugador.shown.toString().contains(texto); }

	@Test
	void laImbucionCuentaSegundosYForjaLaArmadura() {
		// Dos jugadores al alcance
		servidor.getPlayerList().getPlayers().add(new ServerPlayer(nivel, 1.5, 64, 1.5));
		reglas.getRule(IMBUCION_TIMER).set(3, servidor);
		// From 3, each 20-tick second must lower the timer by exactly one (2, 1, 0) even though
		// two players tick, and it must show the remaining seconds.
		for (int s = 2; s >= 0; s--) {
			segundos(1);
			assertEquals(s, reglas.getRule(IMBUCION_TIMER).get());
			assertTrue(vio("§6⚗ Imbuición en progreso: §e" + s + "s"));
		}
		Item[] eclipsita = {ARMADURADE_ECLIPSITA_HELMET.get(), ARMADURADE_ECLIPSITA_CHESTPLATE.get(), ARMADURADE_ECLIPSITA_LEGGINGS.get(), ARMADURADE_ECLIPSITA_BOOTS.get()};
		for (int i = 0; i < 4; i++)
			assertEquals(new ItemStack(eclipsita[i]), pedestal(i).getItem(0));
		assertTrue(vio("§6✦ ¡Imbuición completada! ✦"));
		// Lo que no es netherita se queda como está
		ItemStack forjada = pedestal(0).getItem(0);
		// assertSame checks identity, so even an equal new stack would fail here.
		reglas.getRule(IMBUCION_TIMER).set(1, servidor);
		segundos(1);
		assertSame(forjada, pedestal(0).getItem(0));
	}

	@Test
	void empiezaUnEclipseSoloDentroDeLaVentana() {
		// Every nextFloat gives 0 while nextInt stays random, so the duration is only checked
		// against its 120 to 240 range.
		nivel.random = new java.util.Random() { public float nextFloat() { return 0; } };
		for (long hora : new long[] {999, 7201, 1000}) {
			// Starting 20 ticks early makes each second end exactly at hora: 999 and 7201 must not
			// start an eclipse, but 1000 must.
			nivel.setDayTime(hora - 20);
			segundos(1);
			assertEquals(hora == 1000, reglas.getRule(ECLIPSE_ACTIVO).get());
		}
		int duracion = reglas.getRule(ECLIPSE_TIMER).get();
		assertTrue(duracion >= 120 && duracion <= 240);
		assertTrue(nivel.raining);
		assertEquals(6000, nivel.rainTime);
		assertEquals(0, nivel.clearWeatherTime);
		assertTrue(vio("§6☀ Eclipse Solar ☀"));
	}

	@Test
	void elEclipseCorreYTermina() {
		reglas.getRule(ECLIPSE_ACTIVO).set(true, servidor);
		reglas.getRule(ECLIPSE_TIMER).set(62, servidor);
		// Otra dimensión no lo baja
		TriggerEclipseProcedure.execute(new ServerLevel(servidor));
		segundos(1);
		// 62 seconds minus one leaves 61, which is shown as 1:01.
		assertEquals("§6☀ Eclipse Solar: §e1:01", ultimo());
		assertTrue(jugador.shown.contains(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, false, false, false)));
		reglas.getRule(ECLIPSE_TIMER).set(1, servidor);
		segundos(1);
		assertFalse(reglas.getRule(ECLIPSE_ACTIVO).get());
		assertEquals(6000, nivel.clearWeatherTime);
		assertTrue(vio("removed darkness"));
		assertTrue(vio("§7El Eclipse ha terminado"));
	}

	@Test
	void elAltarSeCargaSoloDeDiaYHastaLlenarse() {
		// Energy must rise by 1000 only at 1000, 12000 and 25000, which is 1000 plus one
		// 24000-tick day.
		long[] horas = {1000, 999, 12000, 12001, 25000};
		int[] esperada = {1000, 1000, 2000, 2000, 3000};
		for (int i = 0; i < horas.length; i++) {
			nivel.setDayTime(horas[i] - 20);
			segundos(1);
			assertEquals(esperada[i], energia());
			// 1000 out of a 10000 capacity reads as 10%.
			if (i == 0)
				assertEquals("§6⚡ Energía del Altar: §e10%", ultimo());
		}
		nivel.setDayTime(1000);
		segundos(8);
		assertEquals(10000, energia());
		assertTrue(vio("Altar cargado al máximo"));
	}

	@Test
	void sinAltarAlAlcanceNiCargaNiImbuye() {
		nivel.setDayTime(1000);
		reglas.getRule(IMBUCION_TIMER).set(1, servidor);
		// This replaces the only player with one at z 12.5, which is 9.5 blocks from the altar's z
		// of 3.
		servidor.getPlayerList().getPlayers().set(0, new ServerPlayer(nivel, 0.5, 64, 12.5));
		segundos(1);
		assertEquals(1, reglas.getRule(IMBUCION_TIMER).get());
		assertEquals(0, energia());
		assertSame(netherita[0], pedestal(0).getItem(0).getItem());
	}
}
