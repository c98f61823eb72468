// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final Food food;

    public Item(Properties properties) {
        this.food = properties.food;
    }

    public boolean func_219971_r() {
        return food != null;
    }

    public Food func_219967_s() {
        return food;
    }

    public static class Properties {
        private Food food;

        /**
         * Drops the group; the game stores it.
         */
        public Properties func_200916_a(ItemGroup group) {
            return this;
        }

        /** Host side: makes the item a food. */
        public Properties food(Food food) {
            this.food = food;
            return this;
        }
    }
}
