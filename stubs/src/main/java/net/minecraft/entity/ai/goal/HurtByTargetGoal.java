// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
    /**
     * Ignores its arguments and never starts, unlike the game's goal.
     */
    public HurtByTargetGoal(MobEntity mob, Class<?>... excluded) {
    }

    public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
        return this;
    }
}
