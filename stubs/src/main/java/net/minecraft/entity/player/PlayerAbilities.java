// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
