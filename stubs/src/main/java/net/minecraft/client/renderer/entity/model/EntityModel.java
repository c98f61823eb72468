// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    /**
     * Starts at 0 here, whereas the game's model starts at 64 wide and 32 high.
     */
    public int field_78090_t;
    public int field_78089_u;

    public void func_78088_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public void func_212844_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }
}
