// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78026_f = new ItemGroup();
}
