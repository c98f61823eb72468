/*
 * A golem mob that fights monsters: its movement goals chase a target in melee and wander around
 * villages, and its target goals pick whatever hurt it or any nearby MobEntity that is an IMob. A
 * synced byte holds a player-created flag in bit 0. That flag is saved to and loaded from NBT
 * under "PlayerCreated", and while it is set one entity type cannot be targeted. Each melee swing
 * sets a ten-tick timer and broadcasts status byte 4, so clients start the same timer and sound,
 * and the per-tick method counts it back down. Incoming damage is filtered: fourteen listed
 * sources and arrow hits are dropped, and damage from living attackers is cut to a third.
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
import net.minecraft.entity.projectile.AbstractArrowEntity;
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

public class StoneGolemEntity extends GolemEntity
{
    /**
     * Ticks left in the current swing. An attack on the server or status byte 4 on the client sets
     * it to 10, and each tick lowers it by one, never below 0.
     */
    private int attackTimer;
    /**
     * Synced byte where only bit 0, the player-created flag, is used; setPlayerCreated leaves the
     * other seven bits as they are.
     */
    protected static final DataParameter<Byte> PLAYER_CREATED = EntityDataManager.func_187226_a(StoneGolemEntity.class, DataSerializers.field_187191_a);

    public StoneGolemEntity(EntityType<? extends StoneGolemEntity> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70138_W = 1.0F;
    }

    /**
     * The two target-choosing goals go into field_70715_bh, kept apart from the movement and look
     * goals in field_70714_bg. The melee goal at priority 1 ranks above walking at 6 and looking
     * at 7 and 8, and two goals share priority 2.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
        // The supplier handed to MoveThroughVillageGoal always yields false.
        this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> {
            return false;
        }));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // Only MobEntity instances that also implement IMob pass this predicate, and creepers
        // included; the collision path below is the one that leaves creepers out.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false, (mob) -> {
            return mob instanceof IMob;
        }));
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // The flag byte starts at 0, so a new golem is not player-created until setPlayerCreated
        // or an NBT load sets it.
        this.field_70180_af.func_187214_a(PLAYER_CREATED, (byte)0);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Set after the super call, so 100, 0.22 and 1.0 replace whatever base values the parent
        // gave these three attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    /**
     * Hands back the value it was given, so the air count passed in is never lowered here.
     */
    protected int func_70682_h(int air)
    {
        return air;
    }

    protected void func_82167_n(Entity entityIn)
    {
        // A colliding entity becomes the target only if it is an IMob, is not a creeper, and
        // nextInt(20) rolls 0, a 1-in-20 chance; the super call runs for every entity either way.
        if (entityIn instanceof IMob && !(entityIn instanceof CreeperEntity) && this.func_70681_au().nextInt(20) == 0)
        {
            this.func_70624_b((LivingEntity)entityIn);
        }

        super.func_82167_n(entityIn);
    }

    public void func_70636_d()
    {
        super.func_70636_d();
        if (this.attackTimer > 0)
        {
            --this.attackTimer;
        }

        // Dust is spawned only when the value from func_213322_ci exceeds 2.5E-7 and nextInt(5)
        // rolls 0, about one tick in five while it holds.
        if (func_213296_b(func_213322_ci()) > 2.5E-7F && this.field_70146_Z.nextInt(5) == 0)
        {
            int x = MathHelper.func_76128_c(this.field_70165_t);
            // The sampled block sits 0.2 below field_70163_u: at 64.0 this floors 63.8 to 63, the
            // block underfoot.
            int y = MathHelper.func_76128_c(this.field_70163_u - 0.2F);
            int z = MathHelper.func_76128_c(this.field_70161_v);
            BlockState blockstate = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
            if (!blockstate.func_196958_f())
            {
                // X and z scatter by up to half of func_213311_cf around the centre, y sits 0.1
                // above field_72338_b, x and z motion fall between -2 and 2, and y motion is fixed
                // at 0.5.
                this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, blockstate), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), this.func_174813_aQ().field_72338_b + 0.1D, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), 4.0D * (this.field_70146_Z.nextFloat() - 0.5D), 0.5D, (this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
            }
        }

    }

    /**
     * Only the pairing of the set flag with EntityType.field_200729_aH returns false.
     */
    public boolean func_213358_a(EntityType<?> typeIn)
    {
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
        // Saved under the same "PlayerCreated" key that the load method reads back.
        compound.func_74757_a("PlayerCreated", this.isPlayerCreated());
    }

    public EntitySize func_213305_a(Pose poseIn)
    {
        // Every pose gets the same 5.6 by 4.35 size.
        return super.func_213305_a(poseIn).func_220312_a(5.6F, 4.35F);
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        }
        else if (source != DamageSource.field_76372_a && source != DamageSource.field_76370_b && source != DamageSource.field_190095_e && source != DamageSource.field_188407_q && source != DamageSource.field_76371_c && source != DamageSource.field_76376_m && source != DamageSource.field_76367_g && source != DamageSource.field_180137_b && source != DamageSource.field_76369_e && source != DamageSource.field_76368_d && source != DamageSource.field_220302_v && source != DamageSource.field_82727_n && source != DamageSource.field_191552_t && source != DamageSource.field_82729_p)
        {
            Entity entity = source.func_76346_g();
            // Arrows deal none, whoever shot them. Damage from a living source entity is cut to a
            // third: 21 becomes 7, and all other sources apply in full.
            if (source.func_76364_f() instanceof AbstractArrowEntity)
                return false;
            else if (entity instanceof LivingEntity)
                return super.func_70097_a(source, amount / 3.0F);
            else
                return super.func_70097_a(source, amount);
        }
        else
        {
            // Damage from any of the fourteen listed sources lands here and is ignored without
            // reaching super.
            return false;
        }
    }

    /**
     * Empty body, so calls do nothing whatever the distance and multiplier.
     */
    public void func_180430_e(float distance, float damageMultiplier)
    {
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // Restores only bit 0 of the synced byte from the saved boolean.
        this.setPlayerCreated(compound.func_74767_n("PlayerCreated"));
    }

    public boolean func_70652_k(Entity entityIn)
    {
        // The timer and broadcast run before the damage call, so a swing that deals nothing still
        // animates.
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        // Fixed 21 damage, which the stone golem's own filter would cut to 7 if one golem struck
        // another.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), 21.0F);
        if (hit)
        {
            // Only on a landed hit: adds 0.3 to the target's vertical motion and leaves x and z
            // unchanged.
            entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.3F, 0.0D));
            this.func_174815_a(this, entityIn);
            this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        }

        return hit;
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
        // Byte 4 matches the server broadcast and restarts the ten-tick timer with the attack
        // sound; every id, 4 included, still goes on to super.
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
        // Tests bit 0 alone, so other bits never change the result.
        return (this.field_70180_af.func_187225_a(PLAYER_CREATED) & 1) != 0;
    }

    public void setPlayerCreated(boolean playerCreated)
    {
        // Read-modify-write keeps bits 1 to 7: true ORs in 1, and false ANDs with -2 (11111110),
        // so 0b0101 becomes 0b0100.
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
        // Only delegates to super.
        super.func_70645_a(cause);
    }

    // Needs solid ground below and free space for the body above
    public boolean func_205019_a(IWorldReader worldIn) {
        // Checks run in a fixed order, the block below, then the two above, then the entity's own
        // block, and the first failure returns false.
        BlockPos pos = new BlockPos(this);
        BlockPos belowPos = pos.func_177977_b();
        BlockState belowState = worldIn.func_180495_p(belowPos);
        if (!belowState.func_215682_a(worldIn, belowPos, this)) {
            return false;
        } else {
            // i takes only 1 and 2, and each of those blocks is tested with its own fluid state.
            for(int i = 1; i < 3; ++i) {
                BlockPos upPos = pos.func_177981_b(i);
                BlockState upState = worldIn.func_180495_p(upPos);
                if (!WorldEntitySpawner.func_222266_a(worldIn, upPos, upState, upState.func_204520_s())) {
                    return false;
                }
            }

            // The entity's own block is tested with a fluid state from Fluids.field_204541_a
            // instead of its own.
            return WorldEntitySpawner.func_222266_a(worldIn, pos, worldIn.func_180495_p(pos), Fluids.field_204541_a.func_207188_f());
        }
    }
}
