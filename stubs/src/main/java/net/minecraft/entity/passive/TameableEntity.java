// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class TameableEntity extends AgeableEntity {
    private boolean tamed;
    private boolean sitting;
    private LivingEntity owner;
    protected SitGoal field_70911_d;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
    }

    public void func_193101_c(PlayerEntity player) {
        func_70903_f(true);
        owner = player;
    }

    public LivingEntity func_70902_q() {
        return owner;
    }

    public boolean func_152114_e(LivingEntity entity) {
        return entity == owner;
    }

    public boolean func_70906_o() {
        return sitting;
    }

    /** Set by the sit goal. */
    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    /**
     * Shows no particles in this stub, unlike the game, which spawns heart or smoke particles.
     */
    protected void func_70908_e(boolean play) {
    }

    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        return true;
    }

    /**
     * No item counts for breeding in this stub.
     */
    public boolean func_70877_b(ItemStack stack) {
        return false;
    }

    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        return false;
    }
}
