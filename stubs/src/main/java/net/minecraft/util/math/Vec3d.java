// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.util.math;

/**
 * Compares by identity; the game's vector compares coordinates.
 */
public class Vec3d {
    public final double x;
    public final double field_72448_b;
    public final double z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.field_72448_b = y;
        this.z = z;
    }

    public Vec3d func_72441_c(double x, double y, double z) {
        return new Vec3d(this.x + x, field_72448_b + y, this.z + z);
    }

    public Vec3d func_216372_d(double x, double y, double z) {
        return new Vec3d(this.x * x, field_72448_b * y, this.z * z);
    }
}
