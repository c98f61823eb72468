// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** A block is air, solid, or holds a fluid; the host places them in a world. */
public class BlockState {
    public static final BlockState AIR = new BlockState(false, Fluids.field_204541_a.func_207188_f());
    public static final BlockState SOLID = new BlockState(true, Fluids.field_204541_a.func_207188_f());
    public static final BlockState WATER = new BlockState(false, Fluids.WATER.func_207188_f());

    private final boolean solid;
    private final IFluidState fluid;

    private BlockState(boolean solid, IFluidState fluid) {
        this.solid = solid;
        this.fluid = fluid;
    }

    public boolean func_196958_f() {
        return this == AIR;
    }

    /**
     * Both checks ignore world, position and entity in this stub; the game's versions pass them on
     * to the block.
     */
    public boolean func_215682_a(IWorldReader world, BlockPos pos, Entity entity) {
        return solid;
    }

    public boolean func_215688_a(IWorldReader world, BlockPos pos, EntityType<?> type) {
        return solid;
    }

    public IFluidState func_204520_s() {
        return fluid;
    }
}
