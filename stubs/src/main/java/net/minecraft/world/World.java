// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/** A world made by the host, client or server side: its entities, its blocks (air where none was placed), rain and difficulty. */
public class World implements IWorldReader {
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public boolean raining;
    public Difficulty difficulty = Difficulty.NORMAL;

    /**
     * Takes only the side flag, while the game's World is abstract.
     */
    public World(boolean client) {
        this.field_72995_K = client;
    }

    /** Host side: adds the entity and hands it back. */
    public <T extends Entity> T addEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    /** Host side: ticks every entity still in the world, then drops the removed ones. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.func_70071_h_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    /** Host side: places a block. */
    public void setBlockState(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.func_174813_aQ().intersects(box)) {
                found.add((T) entity);
            }
        }
        return found;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : entities) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public void func_72960_a(Entity entity, byte state) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(BlockParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }
}
