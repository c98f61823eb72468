// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** Position, motion and size are stored; nothing moves an entity but its own code and the host. */
public abstract class Entity {
    private static int nextId = 1;

    private final EntityType<?> type;
    private final int id = nextId++;
    private boolean removed;
    private int fireSeconds;
    private Vec3d motion = new Vec3d(0.0D, 0.0D, 0.0D);
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70160_al;
    public float field_70138_W;
    protected final Random field_70146_Z;
    protected final EntityDataManager field_70180_af;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        // Seeded from the world's random, so runs repeat; the game's entity makes its own unseeded
        // Random.
        this.field_70146_Z = new Random(world.field_73012_v.nextLong());
        this.field_70180_af = new EntityDataManager(this);
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    public int func_145782_y() {
        return id;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public EntitySize func_213305_a(Pose pose) {
        return type.size;
    }

    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    public float func_70047_e() {
        return func_213348_b(Pose.STANDING, func_213305_a(Pose.STANDING));
    }

    public float func_213311_cf() {
        return func_213305_a(Pose.STANDING).width;
    }

    public AxisAlignedBB func_174813_aQ() {
        EntitySize size = func_213305_a(Pose.STANDING);
        double half = size.width / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + size.field_220316_b, field_70161_v + half);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vec3d motion) {
        this.motion = motion;
    }

    protected static double func_213296_b(Vec3d vec) {
        return vec.x * vec.x + vec.z * vec.z;
    }

    public void func_70106_y() {
        removed = true;
    }

    /** Host side: whether the entity has left the world. */
    public boolean isRemoved() {
        return removed;
    }

    public boolean func_70089_S() {
        return !removed;
    }

    public void func_70015_d(int seconds) {
        fireSeconds = seconds;
    }

    /** Host side: how many seconds the entity was last set on fire for. */
    public int getFireSeconds() {
        return fireSeconds;
    }

    /** Wet when standing in water, or under the host's rain. */
    public boolean func_203005_aq() {
        // Reads the block's fluid and a world flag directly; the game's check uses water contact
        // found during the tick and rain that reaches the position.
        return field_70170_p.raining || !field_70170_p.func_180495_p(new BlockPos(this)).func_204520_s().isEmpty();
    }

    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Empty here, so ticking an entity runs nothing of its own; the game's tick runs the base
     * update, such as fire and water handling.
     */
    public void func_70071_h_() {
    }

    public void func_213281_b(CompoundNBT compound) {
    }

    public void func_70037_a(CompoundNBT compound) {
    }

    public void func_184206_a(DataParameter<?> key) {
    }

    public void func_70103_a(byte id) {
    }

    protected void func_82167_n(Entity entity) {
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    protected void func_180429_a(BlockPos pos, BlockState block) {
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }
}
