// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.MobEntity;

public class MoveThroughVillageGoal extends Goal {
    /**
     * Ignores its arguments and never starts, unlike the game's goal.
     */
    public MoveThroughVillageGoal(MobEntity mob, double speed, boolean nocturnal, int distance, BooleanSupplier doors) {
    }
}
