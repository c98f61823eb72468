// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.util.math;

/**
 * Keeps bounds as passed; the game's constructor sorts each axis so min never exceeds max.
 */
public class AxisAlignedBB {
    public final double minX;
    public final double field_72338_b;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.field_72338_b = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public AxisAlignedBB func_186662_g(double value) {
        return new AxisAlignedBB(minX - value, field_72338_b - value, minZ - value, maxX + value, maxY + value, maxZ + value);
    }

    /** Host side: whether the two boxes meet. */
    public boolean intersects(AxisAlignedBB other) {
        return minX < other.maxX && maxX > other.minX && field_72338_b < other.maxY && maxY > other.field_72338_b && minZ < other.maxZ && maxZ > other.minZ;
    }
}
