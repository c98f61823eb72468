// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** An experience orb, made by the host at a position. */
public class ExperienceOrbEntity extends Entity {
    private static final EntityType<ExperienceOrbEntity> TYPE = EntityType.Builder.func_220322_a((EntityType<ExperienceOrbEntity> type, World world) -> new ExperienceOrbEntity(world, 0.0D, 0.0D, 0.0D), EntityClassification.MISC).func_206830_a("experience_orb");

    /**
     * Carries no experience amount, unlike the game's orb.
     */
    public ExperienceOrbEntity(World world, double x, double y, double z) {
        super(TYPE, world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}
