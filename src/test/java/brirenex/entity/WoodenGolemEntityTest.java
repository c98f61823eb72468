/*
 * Checks that a wooden golem spawned 2 blocks from a creeper, left to world ticks, hits the
 * creeper for 10, and that a true player-created flag survives being written to a CompoundNBT and
 * read back into a new golem.
 */
package brirenex.entity;

import static brirenex.Game.creeper;
import static brirenex.Game.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class WoodenGolemEntityTest {

    @Test
    void targetsANearbyHostileMobAndHitsItForTen() {
        World world = Game.world();
        spawn(world, EntityHandler.wooden_golem, 0.0D, 0.0D);
        CreeperEntity creeper = creeper(world, 2.0D, 0.0D);

        // Ticks until the creeper's health leaves 100 or 40 ticks pass, so the assertion sees the
        // first hit alone: 100 - 10 = 90, whereas a second hit would give 80.
        for (int tick = 0; tick < 40 && creeper.func_110143_aJ() == 100.0F; tick++) {
            world.tick();
        }

        assertEquals(90.0F, creeper.func_110143_aJ());
    }

    @Test
    void aPlayerMadeGolemStaysPlayerMadeThroughASaveAndALoad() {
        World world = Game.world();
        WoodenGolemEntity golem = spawn(world, EntityHandler.wooden_golem, 0.0D, 0.0D);
        golem.setPlayerCreated(true);
        CompoundNBT saved = new CompoundNBT();
        golem.func_213281_b(saved);

        WoodenGolemEntity loaded = (WoodenGolemEntity) EntityHandler.wooden_golem.create(world);
        // A newly created golem starts false, so a true after the read can only come from the
        // saved data.
        assertFalse(loaded.isPlayerCreated());
        loaded.func_70037_a(saved);
        assertTrue(loaded.isPlayerCreated());
    }
}
