// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.item;

/** One distinct plain item for each field that the mod names. */
public class Items {
    public static final Item field_151045_i = new Item(new Item.Properties());
    public static final Item field_151106_aX = new Item(new Item.Properties());
    public static final Item field_151137_ax = new Item(new Item.Properties());
    public static final Item field_221690_bg = new Item(new Item.Properties());
}
