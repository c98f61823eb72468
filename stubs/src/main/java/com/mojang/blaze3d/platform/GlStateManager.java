// Plain stand-in for the game (Minecraft 1.14), not its code.
package com.mojang.blaze3d.platform;

/** Nothing is drawn here, so the matrix calls do nothing. */
public class GlStateManager {
    public static void scalef(float x, float y, float z) {
    }

    public static void rotatef(float angle, float x, float y, float z) {
    }
}
