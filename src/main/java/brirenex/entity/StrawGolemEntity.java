/*
 * A smaller golem that fights monsters with the same goal lists, collision targeting and movement
 * dust as the stone variant. Bit 0 of a synced byte marks it as player-created, and NBT carries
 * that bit under "PlayerCreated". While it is set, one entity type cannot be targeted. An attack
 * sets a ten-tick timer that the server broadcasts as status byte 4, and clients mirror it. It
 * hits for 5 with a 0.1 lift, has 20 and 0.28 as base attribute values, and does not override the
 * damage method, so every source is handled by inherited code.
 */
package brirenex.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StrawGolemEntity extends GolemEntity
{
    /**
     * Swing countdown: an attack on the server or byte 4 on the client sets it to 10, and ticks
     * lower it to 0.
     */
    private int attackTimer;
    /**
     * Only bit 0 is read or written; setPlayerCreated leaves the other bits alone.
     */
    protected static final DataParameter<Byte> PLAYER_CREATED = EntityDataManager.func_187226_a(StrawGolemEntity.class, DataSerializers.field_187191_a);

    public StrawGolemEntity(EntityType<? extends StrawGolemEntity> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70138_W = 1.0F;
    }

    protected void func_184651_r()
    {
        // Target goals live in field_70715_bh and movement and look goals in field_70714_bg, with
        // melee at 1 ahead of wandering at 6 and looking at 7 and 8.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
        // This supplier always returns false.
        this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> {
            return false;
        }));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // Any MobEntity that implements IMob may be chosen, creepers among them.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false, (mob) -> {
            return mob instanceof IMob;
        }));
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Starts at 0, so the flag stays off until it is set or loaded.
        this.field_70180_af.func_187214_a(PLAYER_CREATED, (byte)0);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Only two attributes get new base values here, 20 and 0.28, each after super has run.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
    }

    protected int func_70682_h(int air)
    {
        // Returns its argument, so air is never reduced by this method.
        return air;
    }

    protected void func_82167_n(Entity entity)
    {
        // Non-creeper IMob entities that collide become the target on a 1-in-20 roll; the super
        // call follows for all entities.
        if (entity instanceof IMob && !(entity instanceof CreeperEntity) && this.func_70681_au().nextInt(20) == 0)
        {
            this.func_70624_b((LivingEntity)entity);
        }

        super.func_82167_n(entity);
    }

    public void func_70636_d()
    {
        super.func_70636_d();
        if (this.attackTimer > 0)
        {
            --this.attackTimer;
        }

        // Dust only when the func_213322_ci value is over 2.5E-7 and a 1-in-5 roll succeeds.
        if (func_213296_b(func_213322_ci()) > 2.5E-7F && this.field_70146_Z.nextInt(5) == 0)
        {
            int x = MathHelper.func_76128_c(this.field_70165_t);
            // 0.2 below field_70163_u: 70.0 floors 69.8 to 69, the block beneath.
            int y = MathHelper.func_76128_c(this.field_70163_u - 0.2F);
            int z = MathHelper.func_76128_c(this.field_70161_v);
            BlockState blockstate = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
            if (!blockstate.func_196958_f())
            {
                // Offsets span half of func_213311_cf each way, so this narrower body scatters
                // dust over a smaller area than the stone golem.
                this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, blockstate), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), this.func_174813_aQ().field_72338_b + 0.1D, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), 4.0D * (this.field_70146_Z.nextFloat() - 0.5D), 0.5D, (this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
            }
        }

    }

    public boolean func_213358_a(EntityType<?> typeIn)
    {
        // False only for EntityType.field_200729_aH while the flag is set.
        if (this.isPlayerCreated() && typeIn == EntityType.field_200729_aH)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Key matches the one the load method reads.
        compound.func_74757_a("PlayerCreated", this.isPlayerCreated());
    }

    public EntitySize func_213305_a(Pose poseIn)
    {
        // Size is 2.4 by 1.35 in every pose.
        return super.func_213305_a(poseIn).func_220312_a(2.4F, 1.35F);
    }

    /**
     * Does nothing for any distance or multiplier.
     */
    public void func_180430_e(float distance, float damageMultiplier)
    {
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // Rebuilds bit 0 from the saved boolean and keeps the rest of the byte.
        this.setPlayerCreated(compound.func_74767_n("PlayerCreated"));
    }

    public boolean func_70652_k(Entity entityIn)
    {
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        // Fixed 5 damage; the timer and broadcast above run even when this returns false.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), 5.0F);
        if (hit)
        {
            // Adds 0.1 upward, a third of the stone golem's 0.3, and only when the hit lands.
            entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.1F, 0.0D));
            this.func_174815_a(this, entityIn);
            this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        }

        return hit;
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
        // Byte 4 restarts the timer and plays the swing sound on the client, and super still sees
        // every id.
        if (id == 4)
        {
            this.attackTimer = 10;
            this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        }
        super.func_70103_a(id);
    }

    @OnlyIn(Dist.CLIENT)
    public int getAttackTimer()
    {
        return this.attackTimer;
    }

    /**
     * Hurt sound is the same for every damage source.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187889_gU;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187881_gQ;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
    }

    public boolean isPlayerCreated()
    {
        // Bit 0 alone decides the flag.
        return (this.field_70180_af.func_187225_a(PLAYER_CREATED) & 1) != 0;
    }

    public void setPlayerCreated(boolean playerCreated)
    {
        // True ORs in 1 and false ANDs with -2, so 0b0011 becomes 0b0010 and upper bits survive.
        byte dataByte = this.field_70180_af.func_187225_a(PLAYER_CREATED);
        if (playerCreated)
        {
            this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte)(dataByte | 1));
        }
        else
        {
            this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte)(dataByte & -2));
        }
    }

    public void func_70645_a(DamageSource cause)
    {
        // Pure delegation to super.
        super.func_70645_a(cause);
    }

    // Needs solid ground below and free space for the body above
    public boolean func_205019_a(IWorldReader worldIn) {
        // Stops at the first failed check: the block below, the two above, then the entity's own
        // block.
        BlockPos pos = new BlockPos(this);
        BlockPos belowPos = pos.func_177977_b();
        BlockState belowState = worldIn.func_180495_p(belowPos);
        if (!belowState.func_215682_a(worldIn, belowPos, this)) {
            return false;
        } else {
            // Offsets 1 and 2 only, each with that block's own fluid state.
            for(int i = 1; i < 3; ++i) {
                BlockPos upPos = pos.func_177981_b(i);
                BlockState upState = worldIn.func_180495_p(upPos);
                if (!WorldEntitySpawner.func_222266_a(worldIn, upPos, upState, upState.func_204520_s())) {
                    return false;
                }
            }

            // The block at the entity's position is checked with the Fluids.field_204541_a fluid
            // state rather than its own.
            return WorldEntitySpawner.func_222266_a(worldIn, pos, worldIn.func_180495_p(pos), Fluids.field_204541_a.func_207188_f());
        }
    }
}
