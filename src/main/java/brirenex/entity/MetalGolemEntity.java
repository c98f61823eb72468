/*
 * A hostile golem mob with a close-range slam, a ranged beam attack and heavy damage resistance.
 * Goals set up in func_184651_r pick living targets that are beyond melee reach, and AttackGoal or
 * the random Shoot call in func_70636_d damages them. Each AI update, func_70619_bc calls Attack
 * once for each other monster close by. Attack hits every living thing in reach through
 * func_70652_k, which also broadcasts entity event 4 so clients restart the swing timer. Two
 * synced values tie server and client together: a player-created bit saved to NBT, and the beam
 * target's entity id, which clients resolve and cache.
 */
package brirenex.entity;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MetalGolemEntity extends MonsterEntity {
	/**
	 * Only bit 0 of this synced byte carries the player-created flag, and setPlayerCreated leaves
	 * the other bits as they are.
	 */
	protected static final DataParameter<Byte> PLAYER_CREATED = EntityDataManager.func_187226_a(MetalGolemEntity.class,
			DataSerializers.field_187191_a);
	/**
	 * Entity id of the beam target, synced to clients, where 0 means no target as
	 * hasTargetedEntity tests.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(MetalGolemEntity.class,
			DataSerializers.field_187192_b);

	/**
	 * Set to 10 on every melee swing, on the server in func_70652_k and on clients by event 4,
	 * then counted down once per func_70636_d, so getAttackTimer reads 10 down to 0.
	 */
	private int attackTimer;
	/**
	 * Counts Shoot calls; only while it is still 0 does Shoot publish the target id and send event
	 * 21.
	 */
	private int tickCounter;
	private final MeleeAttackGoal aiAttackOnCollide = new MeleeAttackGoal(this, 1.2D, false);
	private final AttackGoal lazerAttack = new AttackGoal(this);
	private LivingEntity targetedEntity;
	/**
	 * Feeds getAttackAnimationScale; with 60 and a duration of 5, the scale at partialTicks 0 is
	 * 60 / 5 = 12.
	 */
	private int clientSideAttackTime = 60;

	public MetalGolemEntity(EntityType<? extends MetalGolemEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70138_W = 1.0f;
	}

	/**
	 * Lower numbers win in the goal selectors, so looking and wandering at 7 and 8 give way to
	 * AttackGoal at 4, which claims MOVE and LOOK.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));

		// Picks living entities the golem can see, checked with a chance of 100, and
		// TargetPredicate drops any within squared distance 10.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 100, true,
				false, new TargetPredicate(this)));

		this.field_70714_bg.func_75776_a(4, (new AttackGoal(this)));
	}

	/**
	 * A new golem starts not player-created and with target id 0, meaning no beam target.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(PLAYER_CREATED, (byte) 0);
		this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// Max health 140, movement speed 0.31, and knockback resistance 1.0.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(140.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.310D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
	}

	protected int func_70682_h(int air) {
		// Returning the air value unchanged means the golem never loses air.
		return air;
	}

	/**
	 * On touching a mob other than a creeper, there is a 1-in-20 chance to make it the attack
	 * target and hit it at once.
	 */
	protected void func_82167_n(Entity entityIn) {
		if (entityIn instanceof IMob && !(entityIn instanceof CreeperEntity)
				&& this.func_70681_au().nextInt(20) == 0) {
			this.func_70624_b((LivingEntity) entityIn);
			this.func_70652_k(entityIn);
		}

		super.func_82167_n(entityIn);
	}

	/**
	 * With three other monsters within 3 blocks, Attack runs three times, so each living entity
	 * within 2 blocks can take three 21-point hits in one update.
	 */
	protected void func_70619_bc() {
		List<MonsterEntity> list = this.field_70170_p.func_217357_a(MonsterEntity.class,
				this.func_174813_aQ().func_186662_g(3.0D));
		Iterator<MonsterEntity> iterator = list.iterator();

		// Strikes everything nearby once for every other monster close by
		while (iterator.hasNext()) {
			MonsterEntity monster = iterator.next();
			if (monster != this)
				Attack();
		}

		super.func_70619_bc();
	}

	/**
	 * AttackGoal starts its counter at -10 and deals damage once the counter reaches this 5, so
	 * from the 15th tick on.
	 */
	public int getAttackDuration() {

		return 5;
	}

	private void setTargetedEntity(int entityId) {
		this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
	}

	public boolean hasTargetedEntity() {
		// True whenever the synced id is nonzero.
		return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
	}

	/**
	 * On clients, the synced id is looked up once and cached until func_184206_a clears it. The
	 * server just returns its current attack target.
	 */
	@Nullable
	public LivingEntity getTargetedEntity() {
		if (!this.hasTargetedEntity()) {
			return null;
		} else if (this.field_70170_p.field_72995_K) {
			if (this.targetedEntity != null) {
				return this.targetedEntity;
			} else {
				Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY));

				if (entity instanceof LivingEntity) {
					this.targetedEntity = (LivingEntity) entity;
					return this.targetedEntity;
				} else {
					return null;
				}
			}
		} else {
			return this.func_70638_az();
		}
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {
		super.func_184206_a(key);

		// Clearing the cache when the id changes makes the next client lookup resolve the new
		// target instead of keeping the old one.
		if (TARGET_ENTITY.equals(key)) {
			this.targetedEntity = null;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {

			// Event 4 comes from func_70652_k; it restarts the 10-tick swing timer and plays the
			// hit sound on the client, and every id still goes on to super.
			if (id == 4) {
				this.attackTimer = 10;
				func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
			
		}
		super.func_70103_a(id);

	}

	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}

	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		// Eye height is 1.05 times the height; with a height of 2.5 that is 2.625.
		return sizeIn.field_220316_b * 1.05F;
	}

	public float getAttackAnimationScale(float partialTicks) {
		return (this.clientSideAttackTime + partialTicks) / this.getAttackDuration();
	}

	/**
	 * Every living entity within 2 blocks of the bounding box, apart from the golem itself, goes
	 * through func_70652_k, so each one hit also resets the swing timer and sends event 4.
	 */
	public void Attack() {
		List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class,
				this.func_174813_aQ().func_186662_g(2.0D));
		Iterator<LivingEntity> iterator = list.iterator();

		while (iterator.hasNext()) {
			LivingEntity entity = iterator.next();

			if (entity != this) {
				this.func_70652_k(entity);
			}
		}
	}

	public void func_70636_d() {
		super.func_70636_d();

		// Distances here are squared: 10D means about 3.16 blocks, so the beam is only used on
		// targets beyond melee reach, and only on one in sight.
		if (this.func_70638_az() != null
				&& this.func_70638_az().func_70068_e(this) > 10D && this.func_70685_l(this.func_70638_az())) {
			// Gives a 1-in-10 chance per tick to fire the beam.
			if (this.field_70170_p.field_73012_v.nextInt(10) == 0)
				Shoot(this.func_70638_az());
			}
			

if (this.attackTimer > 0) {
			--this.attackTimer;
}
		// When squared horizontal speed is above this tiny threshold, a 1-in-5 roll spawns dust
		// from the block 0.2 below the feet.
		if (func_213296_b(this.func_213322_ci()) > 2.5000003E-7F && this.field_70146_Z.nextInt(5) == 0) {
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u - 0.2F);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			BlockState blockstate = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
			if (!blockstate.func_196958_f()) {
				// Particles spread randomly across the body width just above the box bottom, with
				// sideways speed between -2 and 2 and upward speed 0.5.
				this.field_70170_p.func_195594_a(
						new BlockParticleData(ParticleTypes.field_197611_d, blockstate),
						this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(),
						func_174813_aQ().field_72338_b + 0.1D,
						this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(),
						4.0D * (this.field_70146_Z.nextFloat() - 0.5D), 0.5D,
						(this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
			}
		}
	}

	public boolean func_213358_a(EntityType<?> typeIn) {
		// A player-created golem refuses to attack the single entity type compared here; any other
		// golem can attack every type.
		return !this.isPlayerCreated() || typeIn != EntityType.field_200729_aH;
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	public void func_213281_b(CompoundNBT compound) {
		// Stored as "PlayerCreated" after the parent's data and read back by func_70037_a.
		super.func_213281_b(compound);
		compound.func_74757_a("PlayerCreated", this.isPlayerCreated());
	}

	public EntitySize func_213305_a(Pose poseIn) {
		// The size super returns is scaled by 2.4 in width and 2.5 in height, whatever the pose.
		return super.func_213305_a(poseIn).func_220312_a(2.40F, 2.5F);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage the golem is invulnerable to is refused outright.
		if (this.func_180431_b(source)) {
			return false;
		} else {
			Entity entity = source.func_76346_g();
			// Damage from living attackers is cut to a tenth
			if (entity instanceof LivingEntity)
				return super.func_70097_a(source, amount / 10.0F);
			// Sources with no living attacker pass their full amount, while a 20-point hit from a
			// player arrives as 2.
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Handles the entity's fall and possibly applies fall damage
	 */
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.setPlayerCreated(compound.func_74767_n("PlayerCreated"));
	}

	public boolean func_70652_k(Entity entityIn) {
		// The timer and event 4 are set before the damage is applied, so the swing animation plays
		// even when the hit fails.
		attackTimer = 10;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), 21.0F);

		if (hit) {
			// A successful hit lifts the target by 0.3 upward velocity, then applies enchantment
			// effects and plays the sound.
			entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.3F, 0.0D));
			func_174815_a(this, entityIn);
			func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);

		}

		return hit;

	}
	
	/**
	 * Turns to face the target, then deals 10 damage and sets it on fire for 5 on every call. The
	 * synced id comes from the attack target, not from the argument.
	 */
	public void Shoot(LivingEntity target) {
		this.func_70671_ap().func_75651_a(target, 90.0F, 90.0F);

		if (this.tickCounter == 0) {
			this.setTargetedEntity(this.func_70638_az().func_145782_y());
			this.field_70170_p.func_72960_a(this, (byte) 21);
		}

			
		this.tickCounter++;

		target.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
		target.func_70015_d(5);
		this.func_184185_a(SoundEvents.field_187619_bk, 1.0F, 1.0F);

	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		
			return SoundEvents.field_187602_cF;
		
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected SoundEvent func_184615_bR() {

		return SoundEvents.field_187599_cE;
		
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
	}

	/**
	 * Returns true if this golem has been created by a player.
	 */
	public boolean isPlayerCreated() {
		// Reads bit 0 only.
		return (this.field_70180_af.func_187225_a(PLAYER_CREATED) & 1) != 0;
	}

	/**
	 * Sets whether this golem was created by a player or not.
	 */
	public void setPlayerCreated(boolean playerCreated) {
		byte dataByte = this.field_70180_af.func_187225_a(PLAYER_CREATED);

		if (playerCreated) {
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte) (dataByte | 1));
		} else {
			// -2 is all ones except bit 0, so a stored 3 becomes 2 and only the flag is cleared.
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte) (dataByte & -2));
		}

	}

	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
	}

	/**
	 * Accepts only entities farther than squared distance 10, about 3.16 blocks; null fails the
	 * instanceof test.
	 */
	static class TargetPredicate implements Predicate<LivingEntity> {
		private final MetalGolemEntity parentEntity;

		public TargetPredicate(MetalGolemEntity golem) {
			this.parentEntity = golem;
		}

		public boolean test(@Nullable LivingEntity livingEntity) {
			return livingEntity instanceof LivingEntity
					&& livingEntity.func_70068_e(this.parentEntity) > 10.0D;
		}
	}

	/**
	 * Beam attack goal that stands still, stares at the target, then burns it.
	 */
	static class AttackGoal extends Goal {
		private final MetalGolemEntity golem;
		private int tickCounter;

		public AttackGoal(MetalGolemEntity golem) {
			this.golem = golem;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));

		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean func_75250_a() {
			LivingEntity target = this.golem.func_70638_az();
			// Starts only while the attack target exists and is alive.
			return target != null && target.func_70089_S();
		}

		/**
		 * Returns whether an in-progress EntityAIBase should continue executing
		 */
		public boolean func_75253_b() {
			// Keeps running only while the target is more than squared distance 18 away, about
			// 4.24 blocks, so it ends as the target closes in.
			return super.func_75253_b()
					&& this.golem.func_70068_e(this.golem.func_70638_az()) > 18.0D;
		}

		/**
		 * Execute a one shot task or start executing a continuous task
		 */
		public void func_75249_e() {
			// Starting at -10 delays the beam lock to the 10th tick and damage to the 15th.
			this.tickCounter = -10;
			this.golem.func_70661_as().func_75499_g();
			this.golem.func_70671_ap().func_75651_a(this.golem.func_70638_az(),
					90.0F, 90.0F);
			this.golem.field_70160_al = true;
		}

		/**
		 * Reset the task's internal state. Called when this task is interrupted by
		 * another one
		 */
		public void func_75251_c() {
			// On stop, setting the synced id to 0 makes clients drop the beam target, and the
			// attack target is cleared too.
			this.golem.setTargetedEntity(0);
			this.golem.func_70624_b(null);
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		public void func_75246_d() {
			LivingEntity target = this.golem.func_70638_az();
			this.golem.func_70661_as().func_75499_g();
			this.golem.func_70671_ap().func_75651_a(target, 90.0F,
					90.0F);
			if (!this.golem.func_70685_l(target)) {
				// Losing sight drops the target and leaves the counter where it was.
				this.golem.func_70624_b(null);
			} else {
				++this.tickCounter;

				if (this.tickCounter == 0) {
					this.golem.setTargetedEntity(this.golem.func_70638_az()
							.func_145782_y());
					this.golem.field_70170_p.func_72960_a(this.golem, (byte) 21);
				} else if (this.tickCounter >= golem.getAttackDuration()) {
					float f = 1.0F;

					if (this.golem.field_70170_p.func_175659_aa() == Difficulty.HARD) {
						f += 2.0F;
					}

					// Each tick past the duration deals 10 damage and sets 5 of fire.
					target.func_70097_a(
							DamageSource.func_76358_a(this.golem), 10.0F);
					target.func_70015_d(5);
					this.golem.func_184185_a(SoundEvents.field_187619_bk, 1.0F, 1.0F);
				}

				super.func_75246_d();
			}
		}
	}

}
