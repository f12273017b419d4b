/*
 * When the class initialises, it registers three PLAYER category game rules: two integer timers
 * that start at 0 and a boolean eclipse flag that starts false.
 */
package mc.eclipsium.init;

import net.minecraft.world.level.GameRules;

public class EclipsiumModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> IMBUCION_TIMER = GameRules.register("imbucionTimer", GameRules.Category.PLAYER, GameRules.IntegerValue.create(0));
	public static final GameRules.Key<GameRules.IntegerValue> ECLIPSE_TIMER = GameRules.register("eclipseTimer", GameRules.Category.PLAYER, GameRules.IntegerValue.create(0));
	public static final GameRules.Key<GameRules.BooleanValue> ECLIPSE_ACTIVO = GameRules.register("eclipseActivo", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));

	/**
	 * The body is empty, so a call does nothing except force class initialisation, which runs the
	 * three registrations.
	 */
	public static void load() {
	}
}
