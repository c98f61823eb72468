/*
 * Exercises AIFollowOwner on a tamed magnetic golem whose owner stands 20 blocks away. One test
 * builds a floor only around the owner and, after one world tick, expects the golem beside the
 * owner on that floor. The other builds the goal directly and checks that func_75250_a is true in
 * the plain case but false while sitting, with the owner near, or with the owner spectating,
 * undoing each condition before the next.
 */
package brirenex.entity.goals;

import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;
import brirenex.entity.EntityHandler;
import brirenex.entity.MagneticGolemEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class AIFollowOwnerTest {

    @Test
    void aTamedMagneticGolemWithNoPathTeleportsBesideItsFarOwner() {
        World world = Game.world();
        // Solid blocks at y 63 for x 16 to 24 and z -4 to 4 form a 9 by 9 floor centred on the
        // owner's x 20, z 0, so every spot within 2 blocks of the owner has ground under it.
        for (int x = 16; x <= 24; x++) {
            for (int z = -4; z <= 4; z++) {
                world.setBlockState(new BlockPos(x, 63, z), BlockState.SOLID);
            }
        }
        MagneticGolemEntity golem = spawn(world, EntityHandler.magnetic_golem, 0.0D, 0.0D);
        golem.func_193101_c(player(world, 20.0D, 0.0D));

        world.tick();

        BlockPos feet = new BlockPos(golem);
        // Standing on top of the floor at y 63 puts the feet at exactly 64.
        assertEquals(64.0D, golem.field_70163_u);
        // At most 2 from the owner on both axes and exactly 2 on at least one: the golem must land
        // on the edge ring of the 5 by 5 square around x 20, z 0, for example at x 22, z 1.
        assertTrue(Math.abs(feet.x - 20) <= 2 && Math.abs(feet.z) <= 2);
        assertTrue(Math.abs(feet.x - 20) == 2 || Math.abs(feet.z) == 2);
        // The block under the feet must not be AIR, and both the feet and the head block above
        // them must pass func_175623_d.
        assertFalse(world.func_180495_p(feet.func_177977_b()).func_196958_f());
        assertTrue(world.func_175623_d(feet) && world.func_175623_d(feet.func_177984_a()));
    }

    @Test
    void doesNotStartWhileSittingWithTheOwnerNearOrWithASpectatingOwner() {
        World world = Game.world();
        MagneticGolemEntity golem = spawn(world, EntityHandler.magnetic_golem, 0.0D, 0.0D);
        PlayerEntity owner = player(world, 20.0D, 0.0D);
        golem.func_193101_c(owner);
        AIFollowOwner goal = new AIFollowOwner(golem, 1.0D, 10.0F, 2.0F);
        assertTrue(goal.func_75250_a());

        golem.setSitting(true);
        assertFalse(goal.func_75250_a());
        golem.setSitting(false);

        // The owner 5 blocks away counts as near and 20 away as far, so the goal's start distance
        // lies between them, like the 10 passed to the constructor.
        owner.func_70012_b(5.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        assertFalse(goal.func_75250_a());
        owner.func_70012_b(20.0D, 64.0D, 0.0D, 0.0F, 0.0F);

        owner.spectator = true;
        assertFalse(goal.func_75250_a());
    }
}
