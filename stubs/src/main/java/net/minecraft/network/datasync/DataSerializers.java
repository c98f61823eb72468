// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {
    };
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
    };
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {
    };
}
