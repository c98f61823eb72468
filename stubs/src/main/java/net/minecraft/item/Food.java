// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.item;

public class Food {
    private final int healing;
    private final boolean meat;

    public Food(int healing, boolean meat) {
        this.healing = healing;
        this.meat = meat;
    }

    public int func_221466_a() {
        return healing;
    }

    public boolean func_221467_c() {
        return meat;
    }
}
