// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private double value;

    public IAttributeInstance(IAttribute attribute) {
        this.value = attribute.defaultValue;
    }

    public void func_111128_a(double value) {
        this.value = value;
    }

    /**
     * Returns the set value; the game adds modifiers and clamps.
     */
    public double getValue() {
        return value;
    }
}
