// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** A dropped item, made by the host at a position. */
public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = EntityType.Builder.func_220322_a((EntityType<ItemEntity> type, World world) -> new ItemEntity(world, 0.0D, 0.0D, 0.0D), EntityClassification.MISC).func_206830_a("item");

    public ItemEntity(World world, double x, double y, double z) {
        super(TYPE, world);
        // No random spin or toss, unlike the game's item.
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}
