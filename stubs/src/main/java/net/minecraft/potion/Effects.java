// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76422_e = new Effect();
}
