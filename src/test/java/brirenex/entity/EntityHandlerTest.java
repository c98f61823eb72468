/*
 * Checks that RegisterEntityWorldSpawn adds one CREATURE spawn entry to each biome it is given,
 * with weight 10 and a group size of 1 to 1, for the given type. A null in the biome list is
 * passed over without an error.
 */
package brirenex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import brirenex.Game;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import org.junit.jupiter.api.Test;

class EntityHandlerTest {

    @Test
    void worldSpawnAddsOneCreatureEntryOfWeightTenAndGroupSizeOneToEachBiomeAndSkipsNulls() {
        // Called only to load the mod so that EntityHandler.chomper is set; the returned world is
        // not used.
        Game.world();
        Biome plains = new Biome();
        Biome forest = new Biome();

        EntityHandler.RegisterEntityWorldSpawn(EntityHandler.chomper, plains, null, forest);

        for (Biome biome : new Biome[] {plains, forest}) {
            assertEquals(1, biome.func_76747_a(EntityClassification.CREATURE).size());
            Biome.SpawnListEntry entry = biome.func_76747_a(EntityClassification.CREATURE).get(0);
            assertSame(EntityHandler.chomper, entry.entityType);
            assertEquals(10, entry.itemWeight);
            assertEquals(1, entry.minGroupCount);
            assertEquals(1, entry.maxGroupCount);
        }
    }
}
