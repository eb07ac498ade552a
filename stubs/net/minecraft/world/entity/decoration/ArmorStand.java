// Stand-in for Minecraft's ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    public boolean small;

    public ArmorStand(Level level, double x, double y, double z) { super(level, x, y, z); }

    /**
     * Writes only Small and Invisible, not the game's full state.
     */
    public CompoundTag m_20240_(CompoundTag tag) { tag.m_128379_("Small", small); return super.m_20240_(tag); }
    public void m_20258_(CompoundTag tag) { super.m_20258_(tag); small = tag.m_128471_("Small"); }
}
