// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;

/** There is no pathfinding: no path is ever found. */
public abstract class PathNavigator {
    public void func_75499_g() {
    }

    public boolean func_75500_f() {
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        return false;
    }
}
