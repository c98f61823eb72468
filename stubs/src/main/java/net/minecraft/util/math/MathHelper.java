// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    /**
     * Exact cosine, unlike the game's, which reads a lookup table.
     */
    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }
}
