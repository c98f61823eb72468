// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;

/**
 * With one chance in its number, targets the nearest accepted entity of its class within 16 blocks, passing by
 * a tamed mob's owner; goes on while that entity is still the mob's target and alive.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final MobEntity mob;
    private final Class<T> targetClass;
    private final int targetChance;
    private final Predicate<LivingEntity> predicate;
    private LivingEntity nearest;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        this(mob, targetClass, 1, checkSight, false, null);
    }

    /**
     * checkSight and nearbyOnly are ignored; the game honours both.
     */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.targetChance = targetChance;
        this.predicate = predicate;
    }

    @Override
    public boolean func_75250_a() {
        if (mob.func_70681_au().nextInt(targetChance) != 0) {
            return false;
        }
        nearest = null;
        // Fixed 16-block reach, 256 squared; the game uses the follow range attribute.
        for (T entity : mob.field_70170_p.func_217357_a(targetClass, mob.func_174813_aQ().func_186662_g(16.0D))) {
            if (entity != mob && entity.func_70089_S() && mob.func_70068_e(entity) <= 256.0D
                    && !(mob instanceof TameableEntity && ((TameableEntity) mob).func_152114_e(entity))
                    && (predicate == null || predicate.test(entity))
                    && (nearest == null || mob.func_70068_e(entity) < mob.func_70068_e(nearest))) {
                nearest = entity;
            }
        }
        return nearest != null;
    }

    @Override
    public boolean func_75253_b() {
        return mob.func_70638_az() == nearest && nearest.func_70089_S();
    }

    @Override
    public void func_75249_e() {
        mob.func_70624_b(nearest);
    }
}
