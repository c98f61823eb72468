// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid(true);
    public static final Fluid WATER = new Fluid(false);
}
