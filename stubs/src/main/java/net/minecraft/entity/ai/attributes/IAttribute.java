// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    final double defaultValue;

    public IAttribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
