// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** An arrow, made by the host as the direct source of a hit. */
public class AbstractArrowEntity extends Entity {
    private static final EntityType<AbstractArrowEntity> TYPE = EntityType.Builder.func_220322_a((EntityType<AbstractArrowEntity> type, World world) -> new AbstractArrowEntity(world), EntityClassification.MISC).func_206830_a("arrow");

    /**
     * Concrete here; the game's class is abstract.
     */
    public AbstractArrowEntity(World world) {
        super(TYPE, world);
    }
}
