// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class SitGoal extends Goal {
    private final TameableEntity entity;

    public SitGoal(TameableEntity entity) {
        this.entity = entity;
    }

    public void func_75270_a(boolean sitting) {
        entity.setSitting(sitting);
    }
}
