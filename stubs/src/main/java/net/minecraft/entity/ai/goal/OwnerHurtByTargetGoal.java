// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtByTargetGoal extends Goal {
    /**
     * Ignores its argument and never starts, unlike the game's goal.
     */
    public OwnerHurtByTargetGoal(TameableEntity entity) {
    }
}
