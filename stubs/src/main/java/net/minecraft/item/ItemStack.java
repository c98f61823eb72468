// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.item;

public class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    /** Host side: the empty hand. */
    public static final ItemStack EMPTY = new ItemStack(AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return func_190926_b() ? AIR : item;
    }

    public boolean func_190926_b() {
        return item == AIR || count <= 0;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    /**
     * Raw count; the game's gives 0 when empty.
     */
    public int getCount() {
        return count;
    }
}
