/*
 * Defines a tameable creature that registers no attack goal. Once tamed, it now and then gives its
 * owner a timed effect when the owner stands close, and it regains health slowly at random. Each
 * living tick rolls one in five for BuffPlayer and, while below maximum health, one in a hundred
 * for 1 health. Taming uses Items.field_151045_i and succeeds one time in three. Feeding, sitting
 * and the owner-aware damage rules follow ChomperEntity, except that food is accepted below 20
 * rather than 5.
 */
package brirenex.entity;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class CrystalBeastEntity extends TameableEntity {


    /**
     * Synced copy of health written by func_70619_bc and read only by the feeding check in
     * func_184645_a.
     */
    private static final DataParameter<Float> DATA_HEALTH_ID = EntityDataManager.func_187226_a(CrystalBeastEntity.class, DataSerializers.field_187193_c);

    public CrystalBeastEntity(EntityType<? extends CrystalBeastEntity> type, World worldIn) {

        super(type, worldIn);
        func_70903_f(false);
    }

    /**
     * field_70714_bg covers sitting, following, wandering and looking. field_70715_bh holds only
     * hurt-driven target goals, with priority 1 ahead of 3.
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



    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // 0.30000001192092896D is 0.3F widened to double, and health is set to 20.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }



    /**
     * Refreshes DATA_HEALTH_ID with current health on every call.
     */
    @Override
    protected void func_70619_bc() {
        this.field_70180_af.func_187227_b(DATA_HEALTH_ID, this.func_110143_aJ());
    }

    /**
     * super runs first; then DATA_HEALTH_ID is registered with the present health as its starting
     * value.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_HEALTH_ID, this.func_110143_aJ());
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187869_gK, 0.15F, 1.0F);
    }

    /**
     * Saving and loading add nothing beyond the superclass.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);

    }



    /**
     * Fixed hurt sound whatever the source. No idle sound is overridden, so super's applies.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187843_fX;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187835_fT;
    }

    @Override
    protected float func_70599_aP() {
        return 0.4F;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

       if(this.func_70089_S() && this.func_70909_n()){
           // Both rolls use the world's random rather than the entity's. At one in five per call,
           // a 200-tick effect is renewed long before it ends while the owner stays in range.
           if(this.field_70170_p.field_73012_v.nextInt(5)==0){
               BuffPlayer();
           }
       }
       // Slowly regenerates while hurt
       if (this.func_110143_aJ() != this.func_110138_aP()) {
           // About one heal per 100 calls while hurt. For example, going from 10 to 20 takes
           // roughly 1000 calls on average.
           if(this.field_70170_p.field_73012_v.nextInt(100)==0) {
               this.func_70691_i(1);
           }
       }
    }

    // Gives the owner a short effect while standing nearby
    public void BuffPlayer (){
        // The box grows by 4 in every direction. Each player found is compared with func_70902_q,
        // so only the owner gets the effect, and with no owner nobody does.
        List<PlayerEntity> entities = field_70170_p.func_217357_a(PlayerEntity.class, this.func_174813_aQ().func_186662_g(4.00D));

        for (PlayerEntity entity : entities) {
            if(this.func_70902_q()==entity){
                entity.func_195064_c(new EffectInstance(Effects.field_76422_e, 200));
            }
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
        // Eyes sit at 0.6 of the size's height. For example, a size 0.4 tall puts them at 0.24.
        return sizeIn.field_220316_b * 0.6F;
    }

    @Override
    public int func_70646_bf() {

        // Fixed at 20 while func_70906_o is true; otherwise super decides.
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }
    @Override
    public EntitySize func_213305_a(Pose poseIn) {
        // Keeps the width and scales the height by 0.4, giving a low, flat box.
        return super.func_213305_a(poseIn).func_220312_a(1.0F, 0.4F);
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

            // Same order as ChomperEntity. The sit state drops on any accepted source, non-player,
            // non-arrow damage becomes (amount+1)/2 (so 5 becomes 3), and the owner's hits are
            // refused.
            if (this.field_70911_d != null)
            {
                this.field_70911_d.func_75270_a(false);
            }

            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity))
            {
                amount = (amount + 1.0F) / 2.0F;
            }

            if (entity instanceof PlayerEntity && this.func_70902_q() == entity)
            {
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



        if (this.func_70909_n())
        {
            if (!itemstack.func_190926_b())
            {
                // Food is taken whenever DATA_HEALTH_ID reads below 20, the value set in
                // func_110147_ax, so any hurt state allows feeding. The heal amount comes from the
                // food's func_221466_a.
                if (item.func_219971_r() && item.func_219967_s().func_221467_c() && this.field_70180_af.func_187225_a(DATA_HEALTH_ID) < 20.0F)
                {
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    this.func_70691_i(item.func_219967_s().func_221466_a());
                    return true;
                }


            }
            // Toggles sitting only for the owner, only while field_72995_K is false, and only with
            // a non-food hand, and also clears path and target.
            if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && !this.func_70877_b(itemstack))
            {
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
            }
        }
        else if (item == Items.field_151045_i)
        {
            // The taming item is spent on every try.
            if (!player.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }

            if (!this.field_70170_p.field_72995_K)
            {
                // One try in three, and only when ForgeEventFactory.onAnimalTame returns false.
                // Byte 7 marks success and 6 failure for clients.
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

            // Taming tries report handled on both sides alike.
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
     * Returns null for any partner, and func_90011_a passes that null on.
     */
    public CrystalBeastEntity createChild(AgeableEntity ageable) {
        return null;
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity entity) {
        return createChild(entity);
    }
}
