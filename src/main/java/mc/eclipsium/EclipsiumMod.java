/*
 * Mod entry point: the constructor attaches the block, block entity and item registers to the mod
 * event bus in that order. It then calls load(), whose only effect is to initialise the game rule
 * class so that its static rules get registered.
 */
package mc.eclipsium;

import mc.eclipsium.init.EclipsiumModBlockEntities;
import mc.eclipsium.init.EclipsiumModBlocks;
import mc.eclipsium.init.EclipsiumModGameRules;
import mc.eclipsium.init.EclipsiumModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(EclipsiumMod.MODID)
public class EclipsiumMod {
	public static final String MODID = "eclipsium";

	public EclipsiumMod(IEventBus modEventBus) {
		EclipsiumModBlocks.REGISTRY.register(modEventBus);
		EclipsiumModBlockEntities.REGISTRY.register(modEventBus);
		EclipsiumModItems.REGISTRY.register(modEventBus);
		// Las reglas deben existir antes de crear cualquier mundo
		EclipsiumModGameRules.load();
	}
}
