/*
 * Checks that a straw golem's func_70652_k on a creeper succeeds and takes 5 health, and that
 * setPlayerCreated(true) makes func_213358_a refuse the player type while it still accepts the
 * chomper type.
 */
package brirenex.entity;

import static brirenex.Game.creeper;
import static brirenex.Game.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class StrawGolemEntityTest {

    @Test
    void hitsForFiveAndAPlayerMadeOneRefusesToAttackPlayers() {
        World world = Game.world();
        StrawGolemEntity golem = spawn(world, EntityHandler.straw_golem, 0.0D, 0.0D);
        CreeperEntity target = creeper(world, 2.0D, 0.0D);

        assertTrue(golem.func_70652_k(target));
        // The host's LivingEntity takes off the full amount with nothing reducing it, so 95 means
        // exactly 5 came off the creeper's untouched 100.
        assertEquals(95.0F, target.func_110143_aJ());

        assertTrue(golem.func_213358_a(EntityType.field_200729_aH));
        golem.setPlayerCreated(true);
        // Only the player-created flag changed between this call and the one above, so the flag
        // alone turns the answer for the player type from true to false.
        assertFalse(golem.func_213358_a(EntityType.field_200729_aH));
        assertTrue(golem.func_213358_a(EntityHandler.chomper));
    }
}
