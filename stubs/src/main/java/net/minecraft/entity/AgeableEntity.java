// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends MobEntity {
    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    public abstract AgeableEntity func_90011_a(AgeableEntity other);
}
