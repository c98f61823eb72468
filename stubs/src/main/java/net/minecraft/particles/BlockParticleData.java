// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

public class BlockParticleData {
    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
    }
}
