// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;

public class EntityType {
    public static final EntityType f_20509_ = new EntityType();

    public Phantom m_20615_(Level level) { return new Phantom(level); }
}
