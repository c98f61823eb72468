package brirenex.items;

import net.minecraft.item.Item;

/**
 * The spawn eggs, filled in by EntityHandler.registerEntityEgg when the item registry event runs.
 */
public class ItemList {
    /**
     * Any field read before the item registry event has run is still null.
     */
    public static Item magnetic_golem_spawnegg;
    public static Item chomper_spawnegg;
    public static Item crystal_beast_spawnegg;
    public static Item nightshade_spawnegg;
    public static Item wooden_golem_spawnegg;
    public static Item straw_golem_spawnegg;
    public static Item stone_golem_spawnegg;
    public static Item metal_golem_spawnegg;
}
