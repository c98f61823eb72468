// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.world.spawner;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class WorldEntitySpawner {
    /** Space a mob may spawn into: no solid block and no fluid. */
    public static boolean func_222266_a(IWorldReader world, BlockPos pos, BlockState state, IFluidState fluid) {
        // Unlike the game's, this does not also reject rails or power sources.
        return !state.func_215682_a(world, pos, null) && fluid.isEmpty();
    }
}
