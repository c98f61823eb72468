// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Hits the mob's living target whenever their boxes come within a block, at most once in 20 ticks. */
public class MeleeAttackGoal extends Goal {
    private final MobEntity attacker;
    private int cooldown;

    public MeleeAttackGoal(MobEntity attacker, double speed, boolean useLongMemory) {
        this.attacker = attacker;
        func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = attacker.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75246_d() {
        cooldown = Math.max(cooldown - 1, 0);
        LivingEntity target = attacker.func_70638_az();
        // Never walks toward the target; the game's goal paths there first.
        if (cooldown == 0 && attacker.func_174813_aQ().func_186662_g(1.0D).intersects(target.func_174813_aQ())) {
            cooldown = 20;
            attacker.func_70652_k(target);
        }
    }
}
