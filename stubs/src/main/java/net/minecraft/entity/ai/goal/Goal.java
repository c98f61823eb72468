// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** A goal of the stand-in starts only where it says so: by default it never does. */
public abstract class Goal {
    final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public boolean func_75250_a() {
        return false;
    }

    public boolean func_75253_b() {
        return func_75250_a();
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_220684_a(EnumSet<Flag> flags) {
        this.flags.addAll(flags);
    }

    /**
     * Lacks the game's JUMP and TARGET flags.
     */
    public enum Flag {
        MOVE, LOOK
    }
}
