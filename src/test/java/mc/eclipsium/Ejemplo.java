/*
 * Builds the world that the tests and main run in. The static block runs once per JVM, before any
 * instance exists, so every holder is filled before the constructor calls get(). Each instance
 * then gets a new server, its overworld, one player, the placed blocks and four netherite stacks.
 * Time moves only through segundos.
 */
package mc.eclipsium;

import mc.eclipsium.block.entity.*;
import mc.eclipsium.init.*;
import mc.eclipsium.procedures.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;

// Carga el mod y arma un servidor con altar y pedestales.
public class Ejemplo {
	static {
		new EclipsiumMod(BusBuilder.builder().build());
		NeoForge.EVENT_BUS.register(AltarDeInbucionEnActualizacionDeTicks1Procedure.class);
		NeoForge.EVENT_BUS.register(TriggerEclipseProcedure.class);
	}

	final MinecraftServer servidor = new MinecraftServer();
	final ServerLevel nivel = servidor.overworld();
	final ServerPlayer jugador = new ServerPlayer(nivel, 0.5, 64, 0.5);
	final BlockPos altarPos = new BlockPos(0, 64, 3);
	/**
	 * From the altar at (0,64,3) the pedestals sit at (0,64,1), (0,64,5), (2,64,3) and (-2,64,3),
	 * and index i pairs with netherita[i].
	 */
	final BlockPos[] pedestales = {altarPos.north(2), altarPos.south(2), altarPos.east(2), altarPos.west(2)};
	final Item[] netherita = {Items.NETHERITE_HELMET, Items.NETHERITE_CHESTPLATE, Items.NETHERITE_LEGGINGS, Items.NETHERITE_BOOTS};

	Ejemplo() {
		// Sin eclipses al azar en 5000 segundos
		nivel.random.setSeed(4);
		servidor.getPlayerList().getPlayers().add(jugador);
		nivel.setBlock(altarPos, EclipsiumModBlocks.ALTAR_DE_INBUCION.get().defaultBlockState(), 3);
		for (int i = 0; i < 4; i++) {
			nivel.setBlock(pedestales[i], EclipsiumModBlocks.PEDESTAL_ECLIPSE.get().defaultBlockState(), 3);
			pedestal(i).setItem(0, new ItemStack(netherita[i]));
		}
	}

	int energia() { return ((AltarDeInbucionBlockEntity) nivel.getBlockEntity(altarPos)).getEnergyStorage().getEnergyStored(); }
	PedestalEclipseBlockEntity pedestal(int i) { return (PedestalEclipseBlockEntity) nivel.getBlockEntity(pedestales[i]); }

	/**
	 * There are 20 ticks per second, so segundos(1) moves game time and day time forward by 20.
	 */
	void segundos(int n) {
		for (int i = 0; i < 20 * n; i++)
			servidor.tickServer();
	}

	/**
	 * A five-second timer with six seconds run lets imbuing finish before the printout; ArmorItem
	 * marks forged eclipsita, because the netherite items here are plain Items.
	 */
	void correr() {
		nivel.setDayTime(1000);
		nivel.getGameRules().getRule(EclipsiumModGameRules.IMBUCION_TIMER).set(5, servidor);
		segundos(6);
		for (int i = 0; i < 4; i++)
			System.out.println("Pedestal " + i + ": " + (pedestal(i).getItem(0).getItem() instanceof ArmorItem ? "eclipsita" : "netherita"));
		System.out.println("Energía del altar: " + energia() + " FE");
	}

	public static void main(String[] args) {
		new Ejemplo().correr();
	}
}
