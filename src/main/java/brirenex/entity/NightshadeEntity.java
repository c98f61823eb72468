/*
 * Defines a tameable mob that slows its own falls, ignores the values passed to func_180430_e, and
 * rises toward a visible target above it by a randomly drifting height offset. Its goal lists
 * combine sitting, owner-following and wandering with a custom AttackGoal and a distance-based
 * TargetPredicate. AttackGoal waits ten ticks, publishes the target's id through the synced
 * TARGET_ENTITY parameter, then deals two hits, heals the mob and damages everything nearby
 * through Cripple. getTargetedEntity reads that id back, caching the resolved entity where
 * field_72995_K is true until func_184206_a sees the parameter change. Health is mirrored into
 * DATA_HEALTH_ID on each func_70619_bc call so the interaction handler can gate feeding, and
 * taming needs one specific item and a one-in-three roll.
 */
package brirenex.entity;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class NightshadeEntity extends TameableEntity {
    /**
     * Mirror of func_110143_aJ, refreshed on each func_70619_bc call; the interaction handler
     * reads this copy rather than the live value to decide whether feeding is allowed.
     */
    private static final DataParameter<Float> DATA_HEALTH_ID = EntityDataManager.func_187226_a(NightshadeEntity.class, DataSerializers.field_187193_c);
    /**
     * Entity id of the AttackGoal's current target, with 0 meaning none; getTargetedEntity
     * resolves it back to an entity.
     */
    private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(NightshadeEntity.class, DataSerializers.field_187192_b);
    /**
     * Cache of the entity resolved from TARGET_ENTITY; func_184206_a clears it whenever that
     * parameter changes, so a stale entity is not returned.
     */
    private LivingEntity targetedEntity;
    /**
     * Starts at 60 and is not changed anywhere in this class, so getAttackAnimationScale always
     * works from this fixed base.
     */
    private int clientSideAttackTime = 60;
    /**
     * Extra height above this mob's eye level that a target's eyes must exceed before the mob
     * rises; rerolled every 100 ticks.
     */
    private float heightOffset = 0.5F;
    /**
     * Countdown to the next heightOffset reroll; it starts at 0, so the first func_70619_bc call
     * rolls at once.
     */
    private int heightOffsetUpdateTime;

    public NightshadeEntity(EntityType<? extends NightshadeEntity> type, World worldIn) {
        super(type, worldIn);
        // Passes false to func_70903_f, which this class only forwards to the superclass.
        func_70903_f(false);
    }

    /**
     * Goals go on field_70714_bg and target goals on field_70715_bh; lower numbers take precedence
     * among goals that conflict.
     */
    protected void func_184651_r() {
        // The SitGoal is kept in field_70911_d so the damage and interaction handlers can switch
        // it on and off.
        field_70911_d = new SitGoal(this);
        field_70714_bg.func_75776_a(2, this.field_70911_d);
        field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a());
        field_70714_bg.func_75776_a(4, new AttackGoal(this));
        // Target search at priority 1 with chance argument 100 and the TargetPredicate filter,
        // which in effect accepts entities whose func_70068_e value to this mob exceeds 120.0.
        field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 100, true, false, new NightshadeEntity.TargetPredicate(this)));
        field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
    }

    /**
     * Sets base values 0.3 and 50.0 on two shared attributes after the superclass registers its
     * defaults.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
    }

    /**
     * When field_70122_E is false and vertical velocity is negative, only the y component is
     * scaled by 0.6 before the superclass update: a fall speed of -0.5 becomes -0.3, and repeated
     * each tick this keeps descent slow.
     */
    public void func_70636_d() {
        if (!this.field_70122_E && this.func_213322_ci().field_72448_b < 0.0D) {
            this.func_213317_d(this.func_213322_ci().func_216372_d(1.0D, 0.6D, 1.0D));
        }

        super.func_70636_d();
    }

    protected void func_70619_bc() {
        // Copies current health into the synced parameter on each call; feeding in func_184645_a
        // relies on this copy being current.
        this.field_70180_af.func_187227_b(DATA_HEALTH_ID, this.func_110143_aJ());
        --this.heightOffsetUpdateTime;

        // Every 100 ticks heightOffset is rerolled around 0.5 with a spread of 3: a Gaussian draw
        // of 1.0 gives 3.5 and a draw of -1.0 gives -2.5, so the mob sometimes rises toward
        // targets whose eyes sit below its own.
        if (this.heightOffsetUpdateTime <= 0) {
            this.heightOffsetUpdateTime = 100;
            this.heightOffset = 0.5F + (float) this.field_70146_Z.nextGaussian() * 3.0F;
        }

        LivingEntity target = this.func_70638_az();

        // Rise toward a visible target whose eyes are above our eye height plus the hover offset
        if (target != null && target.field_70163_u + target.func_70047_e() > this.field_70163_u + this.func_70047_e() + this.heightOffset && this.func_213336_c(target)) {
            // Nudges vertical velocity toward 0.3 by 30% of the gap: from 0.0 it adds 0.09 and
            // from 0.2 it adds 0.03, so the climb eases in rather than jumping; field_70160_al is
            // set true along with the lift.
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, (0.30000001192092896D - this.func_213322_ci().field_72448_b) * 0.3F, 0.0D));
            this.field_70160_al = true;
        }

        super.func_70619_bc();
    }

    /**
     * Empty body, so the distance and multiplier passed here have no effect on this mob.
     */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    /**
     * Ticks after the target id is published before AttackGoal starts dealing damage; also the
     * divisor in getAttackAnimationScale.
     */
    public int getAttackDuration() {
        return 5;
    }

    private void setTargetedEntity(int entityId) {
        this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
    }

    /**
     * Zero is the no-target id registered in func_70088_a and restored when AttackGoal stops.
     */
    public boolean hasTargetedEntity() {
        return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
    }

    /**
     * Where field_72995_K is true, the id is resolved once through func_73045_a and cached; a
     * missing or non-living entity returns null without caching, so the lookup is retried on the
     * next call. Otherwise the live func_70638_az target is returned.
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

    /**
     * Drops the cached entity whenever TARGET_ENTITY changes, forcing getTargetedEntity to resolve
     * the new id.
     */
    public void func_184206_a(DataParameter<?> key) {
        super.func_184206_a(key);

        if (TARGET_ENTITY.equals(key)) {
            this.targetedEntity = null;
        }
    }

    /**
     * Registers both synced parameters with their starting values; TARGET_ENTITY starts at 0,
     * meaning no target.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_HEALTH_ID, this.func_110143_aJ());
        this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187869_gK, 0.15F, 1.0F);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187531_aU;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187530_aT;
    }

    protected float func_70599_aP() {
        return 0.4F;
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187532_aV;
    }

    public void func_70071_h_() {
        super.func_70071_h_();

        if (this.func_70089_S()) {
        }
    }

    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);

    }

    /**
     * Eye height is 65% of the size's field_220316_b; with a value of 2.0 that gives 1.3.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return sizeIn.field_220316_b * 0.65F;
    }

    /**
     * Returns 20 while func_70906_o holds, the flag the interaction handler inverts when toggling
     * the SitGoal; otherwise returns the superclass value.
     */
    public int func_70646_bf() {
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }

    @Override
    public EntitySize func_213305_a(Pose poseIn) {
        // Passes 0.5 and 1.0 to func_220312_a on the superclass size, the same for every pose.
        return super.func_213305_a(poseIn).func_220312_a(0.5F, 1.0F);
    }

    /**
     * Steps run in order: the func_180431_b check, then releasing the SitGoal, then refusing the
     * listed sources, then reducing entity damage, then refusing the owner. The SitGoal is
     * released even when the hit is later refused.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        Entity entity = source.func_76346_g();

        if (this.field_70911_d != null) {
            field_70911_d.func_75270_a(false);
        }

        // Any of these fourteen DamageSource constants is refused with false before it reaches the
        // superclass.
        if (source == DamageSource.field_76372_a || source == DamageSource.field_76370_b || source == DamageSource.field_190095_e || source == DamageSource.field_188407_q || source == DamageSource.field_76371_c || source == DamageSource.field_76376_m || source == DamageSource.field_76367_g || source == DamageSource.field_180137_b || source == DamageSource.field_76369_e || source == DamageSource.field_76368_d || source == DamageSource.field_220302_v || source == DamageSource.field_82727_n || source == DamageSource.field_191552_t || source == DamageSource.field_82729_p) {
            return false;
        }
        // Damage from an entity that is neither a player nor an arrow becomes (amount + 1) / 2, so
        // 9 becomes 5 and 1 stays 1, while 0.5 grows to 0.75.
        if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
            amount = (amount + 1.0F) / 2.0F;
        }

        // A player source is refused only when it is the func_70902_q owner; other players pass
        // straight to the superclass.
        if (entity instanceof PlayerEntity) {
            if (this.func_70902_q() == entity) {
                return false;
            }
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70903_f(boolean tamed) {
        super.func_70903_f(tamed);
    }

    /**
     * Deals 4.0 damage to every living entity in the bounding box expanded by 5.0, skipping this
     * mob and its func_70902_q owner; AttackGoal calls it on every attack tick.
     */
    public void Cripple() {
        List<LivingEntity> entities = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(5.0D));

        for (LivingEntity entity : entities) {
            if (this.func_70902_q() != entity) {
                if (entity != this) {
                    entity.func_70097_a(DamageSource.func_76358_a(this), 4.0F);
                }
            }
        }
    }

    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();

        // When func_70909_n is true, an item whose food passes func_221467_c heals the mob by that
        // food's func_221466_a, but only while the synced health is below 5.0; one item is used up
        // unless field_75098_d is set.
        if (func_70909_n()) {
            if (!itemstack.func_190926_b()) {
                if (item.func_219971_r()) {
                    if (item.func_219967_s().func_221467_c()) {
                        if (this.field_70180_af.func_187225_a(DATA_HEALTH_ID) < 5.0F) {
                            if (!player.field_71075_bZ.field_75098_d) {
                                itemstack.func_190918_g(1);
                            }

                            this.func_70691_i(item.func_219967_s().func_221466_a());
                            return true;
                        }
                    }
                }
            }

            // Otherwise the owner toggles sitting where field_72995_K is false, unless
            // func_70877_b accepts the held stack; jumping, navigation and target are cleared so
            // the mob halts, and the call still falls through to the superclass.
            if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && !this.func_70877_b(itemstack)) {
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
            }
        } else if (item == Items.field_221690_bg) {
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }

            if (!this.field_70170_p.field_72995_K) {
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    this.field_70911_d.func_75270_a(true);
                    this.func_70908_e(true);
                    this.field_70170_p.func_72960_a(this, (byte) 7);
                } else {
                    this.func_70908_e(false);
                    this.field_70170_p.func_72960_a(this, (byte) 6);
                }
            }

            return true;
        }

        return super.func_184645_a(player, hand);
    }

    /**
     * Uses the same food test as the feeding branch, without its health check.
     */
    public boolean func_70877_b(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item.func_219971_r() && item.func_219967_s().func_221467_c();
    }

    public int func_70641_bl() {
        return 8;
    }

    /**
     * With clientSideAttackTime fixed at 60, this is (60 + partialTicks) / 5, for example 12.1 at
     * a partial tick of 0.5.
     */
    public float getAttackAnimationScale(float partialTicks) {
        return (this.clientSideAttackTime + partialTicks) / this.getAttackDuration();
    }

    /**
     * Returns null, and func_90011_a forwards to it, so no offspring object is produced here.
     */
    public NightshadeEntity createChild(AgeableEntity ageable) {
        return null;
    }

    public AgeableEntity func_90011_a(AgeableEntity entity) {
        return this.createChild(entity);
    }

    /**
     * Each tick the goal stops navigation and faces the target. The counter starts at -10, the
     * target id is published at 0, and damage begins once the counter reaches getAttackDuration.
     */
    static class AttackGoal extends Goal {
        private final NightshadeEntity nightshade;
        private int tickCounter;

        public AttackGoal(NightshadeEntity nightshade) {
            this.nightshade = nightshade;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
        }

        /**
         * Starts whenever a func_70638_az target exists and func_70089_S is true for it.
         */
        public boolean func_75250_a() {
            LivingEntity target = this.nightshade.func_70638_az();
            return target != null && target.func_70089_S();
        }

        /**
         * Continues only while the superclass allows it and func_70068_e to the target exceeds
         * 9.0; the goal ends once that value falls to 9.0 or less.
         */
        public boolean func_75253_b() {
            return super.func_75253_b() && this.nightshade.func_70068_e(this.nightshade.func_70638_az()) > 9.0D;
        }

        /**
         * A counter of -10 gives a ten-tick wind-up before the target id is published.
         */
        public void func_75249_e() {
            this.tickCounter = -10;
            this.nightshade.func_70661_as().func_75499_g();
            this.nightshade.func_70671_ap().func_75651_a(this.nightshade.func_70638_az(), 90.0F, 90.0F);
            this.nightshade.field_70160_al = true;
        }

        /**
         * Resets the published id to 0 and clears the target, so ending the goal for any reason
         * also drops the target.
         */
        public void func_75251_c() {
            this.nightshade.setTargetedEntity(0);
            this.nightshade.func_70624_b(null);
        }

        public void func_75246_d() {
            LivingEntity target = this.nightshade.func_70638_az();
            this.nightshade.func_70661_as().func_75499_g();
            this.nightshade.func_70671_ap().func_75651_a(target, 90.0F, 90.0F);
            // Losing func_70685_l sight clears the target and skips the counter for this tick.
            if (!this.nightshade.func_70685_l(target)) {
                this.nightshade.func_70624_b(null);
            } else {
                ++this.tickCounter;
                // At 0 the target's id goes into TARGET_ENTITY and status byte 21 is sent.
                if (this.tickCounter == 0) {
                    this.nightshade.setTargetedEntity(this.nightshade.func_70638_az().func_145782_y());
                    this.nightshade.field_70170_p.func_72960_a(this.nightshade, (byte) 21);
                } else if (this.tickCounter >= this.nightshade.getAttackDuration()) {
                    float firstHitDamage = 1.0F;
                    if (this.nightshade.field_70170_p.func_175659_aa() == Difficulty.HARD) {
                        firstHitDamage += 2.0F;
                    }

                    target.func_70097_a(DamageSource.func_76354_b(this.nightshade, this.nightshade), firstHitDamage);
                    target.func_70097_a(DamageSource.func_76358_a(this.nightshade), 16.0F);
                    this.nightshade.func_70691_i(16.0F);
                    this.nightshade.Cripple();
                }
                super.func_75246_d();
            }
        }
    }

    /**
     * Filter handed to NearestAttackableTargetGoal; it keeps the mob to read its owner and
     * position.
     */
    static class TargetPredicate implements Predicate<LivingEntity> {
        private final NightshadeEntity parentEntity;

        public TargetPredicate(NightshadeEntity nightshade) {
            this.parentEntity = nightshade;
        }

        /**
         * For any non-null entity the first clause holds, because the parameter is already a
         * LivingEntity, so the result depends on func_70068_e to the mob exceeding 120.0: an
         * entity at 100.0 is rejected and one at 150.0 is accepted.
         */
        public boolean test(@Nullable LivingEntity entity) {
            return (entity instanceof MobEntity || entity instanceof LivingEntity || entity != this.parentEntity.func_70902_q()) && entity.func_70068_e(this.parentEntity) > 120.0D;
        }
    }
}
