// Stand-in for the game's part: loads the mod and ticks a night.
package game;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.ralrarix.phantombomber.ModEvents;
import net.ralrarix.phantombomber.PhantomBomber;

public class Run {
    public static void loadMod() {
        new PhantomBomber();
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    public static void main(String[] playersXyz) {
        loadMod();
        Level level = new Level(Level.f_46428_, false);
        for (String xyz : playersXyz) {
            String[] p = xyz.split(",");
            level.players.add(new LivingEntity(level, Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2])));
        }
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load());
        while (level.m_46468_() < 24000)
            level.tick();
        level.lines.forEach(System.out::println);
    }
}
