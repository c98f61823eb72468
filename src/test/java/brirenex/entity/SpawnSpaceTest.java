/*
 * Checks that the wooden, straw and stone golems accept a spawn spot only with a solid block below
 * and with the space above their feet clear. Each golem type gets its own new world.
 */
package brirenex.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class SpawnSpaceTest {

    @Test
    void golemsSpawnOnlyOnSolidGroundWithTwoFreeBlocksAbove() {
        for (EntityType<?> type : new EntityType<?>[] {EntityHandler.wooden_golem, EntityHandler.straw_golem, EntityHandler.stone_golem}) {
            World world = Game.world();
            MobEntity golem = Game.spawn(world, type, 0.0D, 0.0D);
            // The golem's feet are at y 64, so a solid block at 63 gives it ground and the spot is
            // accepted.
            world.setBlockState(new BlockPos(0, 63, 0), BlockState.SOLID);
            assertTrue(golem.func_205019_a(world));

            // A solid block at 66, two above the feet, is enough to refuse the spot.
            world.setBlockState(new BlockPos(0, 66, 0), BlockState.SOLID);
            assertFalse(golem.func_205019_a(world));
            // Clearing 66 again means the next refusal can only come from the missing ground.
            world.setBlockState(new BlockPos(0, 66, 0), BlockState.AIR);

            world.setBlockState(new BlockPos(0, 63, 0), BlockState.AIR);
            assertFalse(golem.func_205019_a(world));
        }
    }
}
