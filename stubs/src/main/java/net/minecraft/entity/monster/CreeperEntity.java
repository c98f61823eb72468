// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** Host-made; it has no goals. */
public class CreeperEntity extends MonsterEntity {
    /**
     * MISC here; the game's creeper is MONSTER.
     */
    private static final EntityType<CreeperEntity> TYPE = EntityType.Builder.func_220322_a((EntityType<CreeperEntity> type, World world) -> new CreeperEntity(world), EntityClassification.MISC).func_206830_a("creeper");

    public CreeperEntity(World world) {
        super(TYPE, world);
    }
}
