package brirenex.items;

import net.minecraft.entity.EntityType;
import net.minecraft.item.SpawnEggItem;

/**
 * Spawn egg for one of the mod's creatures, with the two colours it is given.
 */
public class CustomSpawnEggItem extends SpawnEggItem {

    /**
     * The spawned type and both colours are fixed when the egg is built.
     */
    public CustomSpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
        super(type, primaryColor, secondaryColor, properties);
    }
}
