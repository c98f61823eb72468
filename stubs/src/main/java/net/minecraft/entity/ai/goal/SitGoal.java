// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.passive.TameableEntity;

/** Holds the entity's movement while it sits. */
public class SitGoal extends Goal {
    private final TameableEntity entity;

    public SitGoal(TameableEntity entity) {
        this.entity = entity;
        func_220684_a(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        // Tameness is not checked here, unlike the game.
        return entity.func_70906_o();
    }

    public void func_75270_a(boolean sitting) {
        entity.setSitting(sitting);
    }
}
