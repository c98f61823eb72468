// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class GolemEntity extends MobEntity {
    protected GolemEntity(EntityType<? extends GolemEntity> type, World world) {
        super(type, world);
    }
}
