// Stand-in for Minecraft's Phantom: goes for the nearest player and flies straight at its target.
package net.minecraft.world.entity.monster;

import java.util.Comparator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Phantom extends LivingEntity {
    private LivingEntity target;

    public Phantom(Level level) { super(level, 0, 0, 0); }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }

    public void m_6518_(ServerLevelAccessor level, Object difficulty, MobSpawnType type, Object data, CompoundTag tag) {
        // Targets the nearest player when this method runs, whereas Minecraft's Phantom picks its
        // targets through its AI goals.
        target = m_9236_().m_6907_().stream().min(Comparator.comparingDouble(this::m_20280_)).orElse(null);
    }

    public void move() {
        if (target != null)
            m_20256_(new Vec3(target.m_20185_() - m_20185_(), target.m_20186_() - m_20186_(),
                    target.m_20189_() - m_20189_()).m_82541_().m_82490_(0.5));
        super.move();
    }
}
