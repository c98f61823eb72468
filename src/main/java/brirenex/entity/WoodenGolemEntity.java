/*
 * Defines a golem mob that attacks hostile mobs, keeps a synced player-created flag and runs an
 * attack animation timer on both server and client. Goal setup registers its movement and
 * targeting AI, and attribute setup sets two base values, 50 and 0.31. A melee hit sets
 * attackTimer to 10 on the server and broadcasts entity event byte 4, which the client handler
 * turns into the same timer and sound; the living tick then counts it down on each side. The flag
 * sits in bit 0 of a synced byte and is written and read under the "PlayerCreated" key.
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

public class WoodenGolemEntity extends GolemEntity {

	/**
	 * Ticks left in the attack animation: set to 10 by an attack or by client event 4, lowered by
	 * one per living tick and never below zero, and read through getAttackTimer.
	 */
	private int attackTimer;
	/**
	 * Synced byte whose bit 0 is the player-created flag; setPlayerCreated changes only that bit.
	 */
	protected static final DataParameter<Byte> PLAYER_CREATED = EntityDataManager.func_187226_a(WoodenGolemEntity.class, DataSerializers.field_187191_a);

	public WoodenGolemEntity(EntityType<? extends WoodenGolemEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70138_W = 1.0F;
	}

	public boolean func_213358_a(EntityType<?> typeIn) {
		// Returns false only when the golem is player-created and the type is this one specific
		// entity type; every other combination returns true.
		if (this.isPlayerCreated() && typeIn == EntityType.field_200729_aH) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Lower priority numbers win, so melee attack comes first, then two goals that share priority
	 * 2, and idle wandering and looking last.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
		this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> {
			return false;
		}));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		// Picks the nearest MobEntity that also implements IMob, passing 5 as the chance argument
		// and false for both boolean arguments.
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false, (mob) -> {
			return mob instanceof IMob;
		}));
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Registers the byte with 0, so a new golem reads as not player-created until
		// setPlayerCreated or loading changes it.
		this.field_70180_af.func_187214_a(PLAYER_CREATED, (byte)0);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31);
	}

	/**
	 * Returns the air value it receives unchanged, so this step never lowers it.
	 */
	protected int  func_70682_h(int air) {
		return air;
	}

	protected void func_82167_n(Entity entityIn) {
		// A touched entity that is an IMob but not a creeper becomes the target on a 1-in-20 roll;
		// the inherited handling still runs for every entity.
		if (entityIn instanceof IMob && !(entityIn instanceof CreeperEntity) && this.func_70681_au().nextInt(20) == 0) {
			this.func_70624_b((LivingEntity)entityIn);
		}

		super.func_82167_n(entityIn);
	}

	public void func_70636_d() {
		super.func_70636_d();
		if (this.attackTimer > 0) {
			--this.attackTimer;
		}

		// Runs only while the squared value from func_213296_b exceeds about 2.5e-7 and a 1-in-5
		// roll passes.
		if (func_213296_b(this.func_213322_ci()) > 2.5000003E-7F && this.field_70146_Z.nextInt(5) == 0) {
			int x = MathHelper.func_76128_c(this.field_70165_t);
			// Sampling 0.2 below the golem's y picks the block it stands on rather than the one it
			// occupies.
			int y = MathHelper.func_76128_c(this.field_70163_u - 0.2F);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			BlockState blockstate = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
			if (!blockstate.func_196958_f()) {
				// Each particle starts at a random x and z offset within half the golem's width of
				// its centre, 0.1 above the bottom of its box, with x and z velocity in [-2, 2)
				// and y velocity 0.5.
				this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, blockstate), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), this.func_174813_aQ().field_72338_b + 0.1D, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), 4.0D * (this.field_70146_Z.nextFloat() - 0.5D), 0.5D, (this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
			}
		}

	}

	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("PlayerCreated", this.isPlayerCreated());
	}

	public EntitySize func_213305_a(Pose poseIn) {
		// Derives the size for every pose from the inherited size using the factors 2.4 and 2.5.
		return super.func_213305_a(poseIn).func_220312_a(2.4F, 2.5F);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// When func_180431_b rejects the source, no damage is taken and false is returned.
		if (this.func_180431_b(source)) {
			return false;
		} else {
			Entity entity = source.func_76346_g();
			if (entity instanceof LivingEntity) {
				// Damage whose source entity is a LivingEntity is divided by 1.5, so a 9-point hit
				// becomes 6; other damage passes unchanged.
				return super.func_70097_a(source, amount / 1.5F);
			} else {
				return super.func_70097_a(source, amount);
			}
		}
	}

	/**
	 * Empty override, so the inherited handling for this distance and multiplier does nothing.
	 */
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.setPlayerCreated(compound.func_74767_n("PlayerCreated"));
	}

	public boolean func_70652_k(Entity entityIn) {
		this.attackTimer = 10;
		// Event byte 4 lets the client handler mirror the timer and sound set here.
		this.field_70170_p.func_72960_a(this, (byte)4);
		boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
		// The extra 0.2 upward velocity and the func_174815_a call happen only after a landed
		// 10-point hit while the golem's own health is above 15.
		if (hit && this.func_110143_aJ() > 15.0F) {
			entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0, 0.2F, 0));
			this.func_174815_a(this, entityIn);
		}

		this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		return hit;
	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		// Client copy of the attack: restarts the same 10-tick timer and sound; any other event
		// byte goes to the parent handler.
		if (id == 4) {
			this.attackTimer = 10;
			this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		} else {
			super.func_70103_a(id);
		}

	}

	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187889_gU;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187881_gQ;
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
	}

	public boolean isPlayerCreated() {
		// Reads only bit 0, so a stored byte of 3 or 1 both report true.
		return (this.field_70180_af.func_187225_a(PLAYER_CREATED) & 1) != 0;
	}

	public void setPlayerCreated(boolean playerCreated) {
		byte dataByte = this.field_70180_af.func_187225_a(PLAYER_CREATED);
		if (playerCreated) {
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte)(dataByte | 1));
		} else {
			// Masking with -2 clears bit 0 and keeps the others, for example 3 becomes 2.
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte)(dataByte & -2));
		}

	}

	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
	}

	/**
	 * Accepts a spawn only if the block below passes func_215682_a and the golem's own block and
	 * the two above it all pass the spawner's space check.
	 */
	public boolean func_205019_a(IWorldReader worldIn) {
		BlockPos pos = new BlockPos(this);
		BlockPos belowPos = pos.func_177977_b();
		BlockState belowState = worldIn.func_180495_p(belowPos);
		if (!belowState.func_215682_a(worldIn, belowPos, this)) {
			return false;
		} else {
			for(int i = 1; i < 3; ++i) {
				BlockPos upPos = pos.func_177981_b(i);
				BlockState upState = worldIn.func_180495_p(upPos);
				if (!WorldEntitySpawner.func_222266_a(worldIn, upPos, upState, upState.func_204520_s())) {
					return false;
				}
			}

			// The golem's own block is checked with an empty fluid state, while the two blocks
			// above use their actual fluid state.
			return WorldEntitySpawner.func_222266_a(worldIn, pos, worldIn.func_180495_p(pos), Fluids.field_204541_a.func_207188_f());
		}
	}
}
