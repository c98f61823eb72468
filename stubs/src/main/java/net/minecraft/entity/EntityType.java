// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Every type is 1 by 1 at its base; entities scale that in their own size. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> field_200729_aH = Builder.func_220322_a((EntityType<PlayerEntity> type, World world) -> new PlayerEntity(world), EntityClassification.MISC).func_206830_a("player");

    /**
     * All types share this 1 by 1 size in this stub; the game's builder sets a size for each type.
     */
    final EntitySize size = new EntitySize(1.0F, 1.0F);
    private final IFactory<T> factory;
    private final EntityClassification classification;

    private EntityType(IFactory<T> factory, EntityClassification classification) {
        this.factory = factory;
        this.classification = classification;
    }

    public EntityClassification func_220339_d() {
        return classification;
    }

    /** Host side: makes a new entity of this type in the world, not yet added to it. */
    public T create(World world) {
        return factory.create(this, world);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification);
        }
    }
}
