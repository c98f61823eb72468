/*
 * A tameable creature that, while tamed, pulls dropped items toward itself, slowly heals, and
 * takes damage on some ticks when func_203005_aq() is true. Its AI can sit, follow its owner,
 * wander and look around, and it targets whoever hurts it or its owner. Player interaction drives
 * taming and feeding. An untamed golem is tamed with a one-in-three chance per use of one
 * particular item. A tamed one can be fed, or its owner can toggle it between sitting and
 * standing. A synced float parameter mirrors func_110143_aJ() and is read by the feeding check.
 */
package brirenex.entity;

import java.util.List;

import brirenex.entity.goals.AIFollowOwner;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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

public class MagneticGolemEntity extends TameableEntity {


    /**
     * A new golem always starts untamed, whatever the parent constructor set.
     */
    public MagneticGolemEntity(EntityType<? extends MagneticGolemEntity> type, World worldIn){
        super(type, worldIn);
        this.func_70903_f(false);
    }

    @Override
    protected void func_184651_r() {
        // The sit goal is kept in field_70911_d because func_70097_a and func_184645_a toggle it
        // later. Lower numbers win, so sitting at 2 outranks following at 6 and wandering at 8.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(6, new AIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
        // Target goals go in the second selector: defending the owner at priority 1 ranks ahead of
        // retaliating against its own attacker at 3.
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // 0.30000001192092896 is the exact double value of the float 0.3F.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        // The value 5.0 is the same threshold that func_184645_a compares the synced
        // DATA_HEALTH_ID against.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
    }

    /**
     * This synced float gets its initial value in func_70088_a and is refreshed in func_70619_bc
     * from func_110143_aJ().
     */
    private static final DataParameter<Float> DATA_HEALTH_ID = EntityDataManager.func_187226_a(MagneticGolemEntity.class, DataSerializers.field_187193_c);

    protected void func_70619_bc() {
        this.field_70180_af.func_187227_b(DATA_HEALTH_ID, this.func_110143_aJ());
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // The parameter must be defined here, after super, before any read or write. Otherwise the
        // read in func_184645_a has no entry to read.
        this.field_70180_af.func_187214_a(DATA_HEALTH_ID, this.func_110143_aJ());
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187869_gK, 0.15F, 1.0F);
    }

    public  void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
    }

    public  void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187807_fF;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187807_fF;
    }

    protected float func_70599_aP() {
        return 0.4F;
    }

    @Override
    public void func_70636_d(){
        super.func_70636_d();
        // A tamed golem that passes the first check runs Magnetize on about one call in five
        // (nextInt(5) == 0).
        if(this.func_70089_S() && this.func_70909_n() && this.field_70170_p.field_73012_v.nextInt(5) == 0){
            Magnetize();
        }
        // While func_110143_aJ() differs from func_110138_aP(), one call in 100 applies
        // func_70691_i(1.0F). At one call per tick and 20 ticks per second, that is on average one
        // point every five seconds.
        if(this.func_110143_aJ() != this.func_110138_aP() && this.field_70170_p.field_73012_v.nextInt(100) == 0){
            this.func_70691_i(1.0F);
        }
    }

    // Pulls dropped items around the golem towards its position.
    public void Magnetize(){
        // The pull is proportional to the offset. An item 10 blocks away on x gains 10 × 0.02 =
        // 0.2 velocity per call, so items farther away are pulled harder.
        float speed = 0.02F;

        // The golem's box is grown by 100 on every side, so items up to 100 blocks away on each
        // axis are affected. There is no line-of-sight check.
        List<ItemEntity> entities = this.field_70170_p.func_217357_a(ItemEntity.class, this.func_174813_aQ().func_186662_g(100D));
        for (ItemEntity entity : entities) {
            double totalx = this.field_70165_t - entity.field_70165_t;
            double totaly = this.field_70163_u - entity.field_70163_u;
            double totalz = this.field_70161_v - entity.field_70161_v;

            // The pull is added to the item's existing motion, so repeated calls build up speed.
            entity.func_213317_d(entity.func_213322_ci().func_72441_c(totalx * speed, totaly * speed, totalz * speed));
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // One call in five deals 1.0 damage with DamageSource.field_76369_e. That damage passes
        // through the override of func_70097_a below.
        if(this.func_70089_S() && this.func_203005_aq() && this.field_70146_Z.nextInt(5) == 0){
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
    }

    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Returns half of sizeIn.field_220316_b; for example, 1.0 gives 0.5.
        return sizeIn.field_220316_b * 0.5F;
    }

    public int func_70646_bf() {
        // Returns a fixed 20 while func_70906_o() is true; otherwise it returns the parent's
        // value.
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }

    @Override
    public EntitySize func_213305_a(Pose poseIn) {
        // Scales the parent's size by 0.5 on both axes.
        return super.func_213305_a(poseIn).func_220312_a(0.5F, 0.5F);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            // Any hit that gets past the invulnerability check stands the golem up first, even if
            // a later rule refuses the hit.
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            // Damage from a source entity that is neither a player nor an arrow becomes (amount +
            // 1) / 2. For example, 3.0 becomes 2.0, 1.0 stays 1.0, and 0.0 rises to 0.5. Sources
            // with no entity are left unchanged.
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            if(entity instanceof PlayerEntity) {
                // Hits from its owner are refused and return false.
                if(this.func_70902_q() == entity) {
                    return false;
                }
            }

            return super.func_70097_a(source, amount);
        }
    }

    public void func_70903_f(boolean tamed) {
        super.func_70903_f(tamed);
    }

    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        if (this.func_70909_n()) {
            if (!itemstack.func_190926_b()) {
                // Feeding needs an item that passes the same check as func_70877_b, and the synced
                // value must be under 5.0. Unless player.field_71075_bZ.field_75098_d is set, one
                // item is used up. The golem then gains the food's func_221466_a() amount.
                if (item.func_219971_r() && item.func_219967_s().func_221467_c() && this.field_70180_af.func_187225_a(DATA_HEALTH_ID) < 5.0F) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    this.func_70691_i(item.func_219967_s().func_221466_a());
                    return true;
                }
            }
            // When the interacting player is the owner, field_72995_K is false and the item fails
            // the food check, the golem toggles sitting, stops jumping, clears its path and drops
            // its target. It then still falls through to the parent call.
            if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && !this.func_70877_b(itemstack)) {
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
            }
        } else if (item == Items.field_151137_ax) {
            // An untamed golem given Items.field_151137_ax uses one item up under the same
            // field_75098_d rule as feeding.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }

            if (!this.field_70170_p.field_72995_K) {
                // Taming succeeds on one try in three, and only if the Forge tame event is not
                // cancelled. On success the player becomes owner, the golem sits, and event byte 7
                // is sent; on failure byte 6 is sent. Both outcomes return true, so the parent
                // interaction is skipped.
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

    public boolean func_70877_b(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item.func_219971_r() && item.func_219967_s().func_221467_c();
    }

    public int func_70641_bl() {
        return 8;
    }

	// The golem has no offspring.
	public MagneticGolemEntity createChild(AgeableEntity ageable) {
		return null;
	}

	/**
	 * Delegates to createChild, so any breeding request gets null.
	 */
	public AgeableEntity func_90011_a(AgeableEntity entity) {
		return createChild(entity);
	}

}
