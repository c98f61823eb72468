/*
 * Checks that a tamed magnetic golem pulls a dropped item straight toward itself and that an
 * untamed one leaves the item still. It also checks that a golem regains health while hurt and
 * loses health in the rain.
 */
package brirenex.entity;

import static brirenex.Game.hurtTo;
import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static brirenex.Game.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class MagneticGolemEntityTest {

    @Test
    void aTamedGolemPullsDroppedItemsTowardItselfAndAnUntamedOneDoesNot() {
        World world = Game.world();
        MagneticGolemEntity tamed = spawn(world, EntityHandler.magnetic_golem, 0.0D, 0.0D);
        tamed.func_193101_c(player(world, 1.0D, 1.0D));
        // The item lies at (5, 3) from the golem at the origin, so a pull straight toward it gives
        // negative x and z velocities in the ratio 5 : 3. The test checks this as x × 3 = z × 5,
        // within 1e-9.
        ItemEntity item = world.addEntity(new ItemEntity(world, 5.0D, 64.0D, 3.0D));
        // A second world with the same layout but an untamed golem, where the item's x and z
        // velocity must stay 0.
        World world2 = Game.world();
        spawn(world2, EntityHandler.magnetic_golem, 0.0D, 0.0D);
        ItemEntity item2 = world2.addEntity(new ItemEntity(world2, 5.0D, 64.0D, 3.0D));

        tick(world, 20);
        tick(world2, 20);

        assertTrue(item.func_213322_ci().x < 0.0D);
        assertTrue(item.func_213322_ci().z < 0.0D);
        assertEquals(item.func_213322_ci().x * 3.0D, item.func_213322_ci().z * 5.0D, 1.0E-9D);
        assertEquals(0.0D, item2.func_213322_ci().x);
        assertEquals(0.0D, item2.func_213322_ci().z);
    }

    @Test
    void regeneratesWhileHurtAndIsHurtWhenWet() {
        World world = Game.world();
        MagneticGolemEntity golem = spawn(world, EntityHandler.magnetic_golem, 0.0D, 0.0D);
        hurtTo(golem, 2.0F);
        // 400 ticks give regeneration time to act, and the test asks only for a rise above 2.
        tick(world, 400);
        assertTrue(golem.func_110143_aJ() > 2.0F);

        World rainy = Game.world();
        // With the world's raining flag set, a new golem drops below 5 health within 20 ticks.
        rainy.raining = true;
        MagneticGolemEntity wet = spawn(rainy, EntityHandler.magnetic_golem, 0.0D, 0.0D);
        tick(rainy, 20);
        assertTrue(wet.func_110143_aJ() < 5.0F);
    }
}
