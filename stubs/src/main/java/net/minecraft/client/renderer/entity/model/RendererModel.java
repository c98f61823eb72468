// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.client.renderer.entity.model;

/** A model part: its angles are kept; boxes, pivot and texture size only shape what is never drawn. */
public class RendererModel {
    public boolean field_78809_i;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;

    public RendererModel(EntityModel<?> model, int textureOffsetX, int textureOffsetY) {
    }

    public RendererModel func_78789_a(float x, float y, float z, int width, int height, int depth) {
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
    }

    public RendererModel func_78787_b(int width, int height) {
        return this;
    }

    public void func_78785_a(float scale) {
    }
}
