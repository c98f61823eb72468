/*
 * Checks the stone golem's melee hit of 21, its refusal of arrow damage whether or not a player
 * shot the arrow, and its cut of hits from living attackers to a third.
 */
package brirenex.entity;

import static brirenex.Game.creeper;
import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class StoneGolemEntityTest {

    @Test
    void hitsForTwentyOneShrugsOffArrowsAndTakesAThirdFromLivingAttackers() {
        World world = Game.world();
        StoneGolemEntity golem = spawn(world, EntityHandler.stone_golem, 0.0D, 0.0D);
        CreeperEntity creeper = creeper(world, 3.0D, 0.0D);

        assertTrue(golem.func_70652_k(creeper));
        // The 100-health creeper is left at 79, a hit of 21.
        assertEquals(79.0F, creeper.func_110143_aJ());

        // The arrow is refused both with no shooter and with a player as shooter, so health stays
        // at 100.
        assertFalse(golem.func_70097_a(new DamageSource(new AbstractArrowEntity(world)), 30.0F));
        PlayerEntity archer = player(world, 6.0D, 0.0D);
        assertFalse(golem.func_70097_a(DamageSource.func_76354_b(new AbstractArrowEntity(world), archer), 30.0F));
        assertEquals(100.0F, golem.func_110143_aJ());
        // The creeper's 30 lands as 10, a third, so health goes from 100 to 90.
        assertTrue(golem.func_70097_a(DamageSource.func_76358_a(creeper), 30.0F));
        assertEquals(90.0F, golem.func_110143_aJ());
    }
}
