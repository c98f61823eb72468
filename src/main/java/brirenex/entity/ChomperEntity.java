/*
 * Defines a tameable creature that eats dropped items and experience orbs near it and bites for a
 * fixed amount. Each living tick scans a box two blocks wider than its bounds, and if anything is
 * there, Consume removes each item or orb and heals per entity. Touching an item or orb through
 * func_82167_n also removes it. Taming uses Items.field_151106_aX and succeeds one time in three,
 * after which feeding, sitting and the owner-aware damage and targeting rules apply.
 * DATA_HEALTH_ID mirrors health for the feeding check, so func_70088_a must register it before
 * func_70619_bc writes it.
 */
package brirenex.entity;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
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
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ChomperEntity extends TameableEntity {


    /**
     * Float slot in the entity's synced data holding a copy of health. The feeding branch of
     * func_184645_a reads this slot rather than health itself, so it sees health as of the last
     * func_70619_bc call.
     */
    private static final DataParameter<Float> DATA_HEALTH_ID = EntityDataManager.func_187226_a(ChomperEntity.class, DataSerializers.field_187193_c);

    public ChomperEntity(EntityType<? extends ChomperEntity> type, World worldIn) {

        super(type, worldIn);
        // Starts untamed, so only the taming branch of func_184645_a can give it an owner.
        func_70903_f(false);
    }

    /**
     * Goals in field_70714_bg drive movement, looking and the melee bite, and goals in
     * field_70715_bh choose targets. A lower number takes precedence. OwnerHurtByTargetGoal and
     * the nearest-target goal share priority 1, so both come ahead of OwnerHurtTargetGoal at 2 and
     * HurtByTargetGoal at 3.
     */
    @Override
    protected void func_184651_r() {
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.0F, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        // Picks the nearest LivingEntity that func_142018_a allows against the current owner. With
        // no owner, func_70902_q gives null, so the player exclusion no longer holds and only
        // golems and chompers are spared.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, false, false, entity -> this.func_142018_a(entity, this.func_70902_q())));
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));




    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // 0.30000001192092896D is 0.3F widened to double. field_111267_a gets 20, which the
        // feeding threshold of 5 is measured against.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }

    // Never attacks golems, other chompers, or players when the owner is a player
    @Override
    public boolean func_142018_a(LivingEntity entityIn, LivingEntity owner) {
        // && binds tighter than ||, so golems and chompers are always refused, while a player is
        // refused only when the owner is also a player. For example, a player checked with a null
        // owner returns true.
        if (entityIn instanceof MagneticGolemEntity || entityIn instanceof ChomperEntity || entityIn instanceof PlayerEntity && owner instanceof PlayerEntity){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Touching an ItemEntity or ExperienceOrbEntity removes it and plays the eating sound, but
     * gives no healing here, unlike Consume. super still runs afterwards for every entity,
     * including the removed ones.
     */
    @Override
    protected void func_82167_n(Entity entityIn) {
        if (entityIn instanceof ItemEntity) {
            entityIn.func_70106_y();
            // Pitch is 0.8 plus a random share of 0.3, so it always lies in [0.8, 1.1). The same
            // formula is used at every eating and biting sound.
            this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187537_bA, func_184176_by(), 2.5f, 0.8F + this.field_70146_Z.nextFloat() * 0.3F, false);
        }
        if(entityIn instanceof ExperienceOrbEntity){
            entityIn.func_70106_y();
            this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187537_bA, func_184176_by(), 2.5f, 0.8F + this.field_70146_Z.nextFloat() * 0.3F, false);
        }
        super.func_82167_n(entityIn);
    }



    /**
     * Copies current health into DATA_HEALTH_ID on every call, keeping the synced slot close to
     * real health.
     */
    @Override
    protected void func_70619_bc() {
        this.field_70180_af.func_187227_b(DATA_HEALTH_ID, this.func_110143_aJ());
    }

    /**
     * super runs first so the inherited entries exist. Then DATA_HEALTH_ID is registered with the
     * present health as its starting value, which func_70619_bc later overwrites.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_HEALTH_ID, this.func_110143_aJ());
    }

    /**
     * Plays the same quiet step sound at volume 0.15 and pitch 1.0, whatever block is underfoot.
     */
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187869_gK, 0.15F, 1.0F);
    }

    /**
     * Adds nothing to the compound beyond the superclass. DATA_HEALTH_ID is rebuilt from health
     * rather than saved.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);

    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Deals a flat 10 through a damage source built from this entity, ignoring any attack
        // attribute.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), 10);
        // Only a landed hit applies func_174815_a, plays the bite sound and heals 1. The same flag
        // is then returned to the caller.
        if (hit)
        {
            this.func_174815_a(this, entityIn);
            this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187537_bA, func_184176_by(), 2.5f, 0.8F + this.field_70146_Z.nextFloat() * 0.3F, false);
            this.func_70691_i(1);

        }

        return hit;
    }

    @Override
    protected SoundEvent func_184639_G() {
        // The idle and hurt sounds are the same fixed sound, and the damage source is ignored.
        return SoundEvents.field_187739_dZ;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187739_dZ;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187831_fR;
    }

    @Override
    protected float func_70599_aP() {
        return 0.4F;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // The box is the bounding box grown by 2 in every direction. These lists only decide
        // whether Consume runs.
        List<ItemEntity> items = field_70170_p.func_217357_a(ItemEntity.class, this.func_174813_aQ().func_186662_g(2.00D));

        List<ExperienceOrbEntity> orbs = field_70170_p.func_217357_a(ExperienceOrbEntity.class, this.func_174813_aQ().func_186662_g(2.00D));


        // Consume is called once when anything is found here, and sweeps the whole box again.
        // With nothing nearby, it is never called.
        if (!items.isEmpty() || !orbs.isEmpty()) {
            Consume();
        }
    }

    // Eats nearby items and experience orbs, healing for each one
    public void Consume(){
        // Queries the same box again instead of reusing the tick's lists. Each entity heals
        // exactly 1 whatever it holds: one ItemEntity carrying 64 items heals 1, while three
        // separate orbs heal 3.
        List<ItemEntity> items = field_70170_p.func_217357_a(ItemEntity.class, this.func_174813_aQ().func_186662_g(2.00D));
        List<ExperienceOrbEntity> orbs = field_70170_p.func_217357_a(ExperienceOrbEntity.class, this.func_174813_aQ().func_186662_g(2.00D));

        for (ItemEntity entity : items) {

            entity.func_70106_y();
            this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187537_bA, func_184176_by(), 2.5f, 0.8F + this.field_70146_Z.nextFloat() * 0.3F, false);
            this.func_70691_i(1F);


        }
        for(ExperienceOrbEntity entity : orbs){
            entity.func_70106_y();
            this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187537_bA, func_184176_by(), 2.5f, 0.8F + this.field_70146_Z.nextFloat() * 0.3F, false);
            this.func_70691_i(1F);

        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.func_70089_S()) {


        }
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Eye height equals the full height of the given size. For example, a size 0.8 tall puts
        // the eyes at 0.8.
        return sizeIn.field_220316_b * 1.0F;
    }

    @Override
    public int func_70646_bf() {

        // Fixed at 20 while func_70906_o is true; otherwise super decides.
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }
    @Override
    public EntitySize func_213305_a(Pose poseIn) {
        // Scales the base size by 1.0 in width and 0.8 in height. A base 1.0 tall becomes 0.8,
        // which func_213348_b then reports as eye height.
        return super.func_213305_a(poseIn).func_220312_a(1.0F, 0.8F);
    }



    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source))
        {
            return false;
        }
        else
        {
            Entity entity = source.func_76346_g();

            // The sit state is cleared on every source not rejected by func_180431_b. This happens
            // even for the owner's hit, which is refused just below.
            if (this.field_70911_d != null)
            {
                this.field_70911_d.func_75270_a(false);
            }

            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity))
            {
                // Damage whose causing entity is neither a player nor an arrow is about halved: 7
                // becomes (7+1)/2 = 4, and 1 stays 1. Damage with no causing entity is left
                // unchanged.
                amount = (amount + 1.0F) / 2.0F;
            }

            if (entity instanceof PlayerEntity && this.func_70902_q() == entity)
            {
                // The owner's own hits deal nothing, and false is returned.
                return false;
            }

            return super.func_70097_a(source, amount);
        }    }


    @Override
    public void func_70903_f(boolean tamed) {
        super.func_70903_f(tamed);
    }

    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();



        // In the tamed path, only a successful feed returns early. A sit toggle still falls
        // through to super.
        if (this.func_70909_n())
        {
            if (!itemstack.func_190926_b())
            {
                // Food is accepted only while DATA_HEALTH_ID reads below 5, a quarter of the 20
                // set in func_110147_ax. The test for what counts as food is the same expression
                // as in func_70877_b.
                if (item.func_219971_r() && item.func_219967_s().func_221467_c() && this.field_70180_af.func_187225_a(DATA_HEALTH_ID) < 5.0F)
                {
                    // While field_75098_d is set the stack stays whole; otherwise one item is
                    // taken.
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    this.func_70691_i(item.func_219967_s().func_221466_a());
                    return true;
                }


            }
            // Only the owner, only while field_72995_K is false, and only with a non-food hand
            // toggles sitting. Path and target are also cleared so the creature stops at once.
            if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && !this.func_70877_b(itemstack))
            {
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
            }
        }
        else if (item == Items.field_151106_aX)
        {
            // The taming item is spent on every try, whether or not taming succeeds.
            if (!player.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }

            if (!this.field_70170_p.field_72995_K)
            {
                // One try in three succeeds, and then only if ForgeEventFactory.onAnimalTame
                // returns false. Byte 7 on success or 6 on failure goes to clients through
                // func_72960_a.
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
                {
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    this.field_70911_d.func_75270_a(true);
                    this.func_70908_e(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                }
                else
                {
                    this.func_70908_e(false);
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }
            }

            // Returns true on both sides, even though only the side with field_72995_K false rolls
            // the chance.
            return true;
        }

        return super.func_184645_a(player, hand);
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item.func_219971_r() && item.func_219967_s().func_221467_c();
    }
    @Override
    public int func_70641_bl()
    {
        return 8;
    }
    /**
     * Returns null for any partner, and func_90011_a passes that null straight back.
     */
    public ChomperEntity createChild(AgeableEntity ageable) {
        return null;
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity entity) {
        return createChild(entity);
    }
}
