// Stand-in for Minecraft's Entity, LivingEntity and Player.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    public boolean invisible;
    public ItemStack head;

    public LivingEntity(Level level, double x, double y, double z) { this.level = level; m_6034_(x, y, z); }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_20183_() { return new Vec3(x, y, z); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    /**
     * The slot is ignored and every stack goes to head, unlike the game's one stack per slot.
     */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { head = stack; }
    public void m_146870_() { level.entities.remove(this); }
    public double m_20280_(LivingEntity o) { return (o.x - x) * (o.x - x) + (o.y - y) * (o.y - y) + (o.z - z) * (o.z - z); }
    /**
     * Only Invisible is written here, where the game writes many more keys.
     */
    public CompoundTag m_20240_(CompoundTag tag) { tag.m_128379_("Invisible", invisible); return tag; }
    public void m_20258_(CompoundTag tag) { invisible = tag.m_128471_("Invisible"); }
    public void move() { m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_); }
}
