/*
 * Registers a static listener on the Forge event bus that receives level-load events; its body is
 * empty, so loading takes no action.
 */
package net.ralrarix.phantombomber;

import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "phantombomber", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
    }
}
