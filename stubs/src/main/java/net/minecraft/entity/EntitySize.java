// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity;

public class EntitySize {
    public final float width;
    public final float field_220316_b;

    public EntitySize(float width, float height) {
        this.width = width;
        this.field_220316_b = height;
    }

    public EntitySize func_220312_a(float widthScale, float heightScale) {
        return new EntitySize(width * widthScale, field_220316_b * heightScale);
    }
}
