// Stand-in for Minecraft's server Level; tick() does the game's tick as Forge wraps it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class Level implements ServerLevelAccessor {
    public static final String f_46428_ = "overworld";
    public final boolean f_46443_;
    private final String dimension;
    private long dayTime;
    public final List<LivingEntity> players = new ArrayList<>(), entities = new ArrayList<>();
    public final List<String> lines = new ArrayList<>();

    public Level(String dimension, boolean clientSide) { this.dimension = dimension; f_46443_ = clientSide; }

    public String m_46472_() { return dimension; }
    public long m_46468_() { return dayTime; }
    public List<LivingEntity> m_6907_() { return players; }
    /**
     * Gives the same value for any position, while the game's value depends on the position.
     */
    public Object m_6436_(Vec3 pos) { return "normal"; }

    public void m_7967_(LivingEntity e) {
        entities.add(e);
        log(e.getClass().getSimpleName(), e.m_20185_(), e.m_20186_(), e.m_20189_());
    }

    /**
     * Only logs; no sound is played, as it would be in the game.
     */
    public void m_6263_(Object player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        log("sound " + sound, x, y, z);
    }

    /**
     * Only logs; unlike a game explosion, nothing nearby is hurt or removed.
     */
    public void m_254849_(Object source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        log("explosion " + power + " " + interaction, x, y, z);
    }

    private void log(String what, double x, double y, double z) {
        lines.add(String.format("%d %s %.1f %.1f %.1f", dayTime, what, x, y, z));
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(this, TickEvent.Phase.START));
        for (LivingEntity e : new ArrayList<>(entities)) {
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(e));
            e.move();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(this, TickEvent.Phase.END));
        dayTime++;
    }

    public enum ExplosionInteraction { TNT }
}
