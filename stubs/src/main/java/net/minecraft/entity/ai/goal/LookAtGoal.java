// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    /**
     * Ignores its arguments and never starts, unlike the game's goal.
     */
    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float distance) {
    }
}
