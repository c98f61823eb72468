/*
 * Checks the metal golem's shot and its area strike. Shoot is called directly on a set target, and
 * one world tick shows the golem strikes only when another monster is close.
 */
package brirenex.entity;

import static brirenex.Game.creeper;
import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;

import brirenex.Game;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class MetalGolemEntityTest {

    @Test
    void shootDealsTenAndSetsTheTargetOnFireForFiveSeconds() {
        World world = Game.world();
        MetalGolemEntity golem = spawn(world, EntityHandler.metal_golem, 0.0D, 0.0D);
        CreeperEntity target = creeper(world, 10.0D, 0.0D);
        golem.func_70624_b(target);

        golem.Shoot(target);

        // The 100-health target loses 10 to 90 and then burns for 5 seconds.
        assertEquals(90.0F, target.func_110143_aJ());
        assertEquals(5, target.getFireSeconds());
    }

    @Test
    void itsAIUpdateStrikesEverythingNearItOnceForEachOtherMonsterClose() {
        World world = Game.world();
        spawn(world, EntityHandler.metal_golem, 0.0D, 0.0D);
        PlayerEntity creator = player(world, 0.0D, 2.0D);

        world.tick();

        // The golem is a monster itself, but alone with a player it strikes nobody.
        assertEquals(20.0F, creator.func_110143_aJ());

        CreeperEntity near = creeper(world, 3.0D, 0.0D);
        CreeperEntity far = creeper(world, 6.0D, 0.0D);

        world.tick();

        // The creeper at 3 takes a single strike of 21 because it is the one close monster, while
        // the creeper at 6 is untouched.
        assertEquals(100.0F - 21.0F, near.func_110143_aJ());
        assertEquals(100.0F, far.func_110143_aJ());
    }
}
