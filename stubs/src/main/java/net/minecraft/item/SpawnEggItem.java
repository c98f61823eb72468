// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** Holds its entity type and two colours; the host spawns from it. */
public class SpawnEggItem extends Item {
    private final EntityType<?> type;
    public final int primaryColor;
    public final int secondaryColor;

    public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
        super(properties);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /** Host side: makes the egg's creature at that place and adds it to the world. */
    public Entity spawn(World world, double x, double y, double z) {
        Entity entity = type.create(world);
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.addEntity(entity);
        return entity;
    }
}
