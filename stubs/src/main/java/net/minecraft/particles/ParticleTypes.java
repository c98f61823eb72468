// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.particles;

public class ParticleTypes {
    public static final ParticleType<BlockParticleData> field_197611_d = new ParticleType<>();
}
