// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldReader {
    BlockState func_180495_p(BlockPos pos);

    boolean func_175623_d(BlockPos pos);
}
