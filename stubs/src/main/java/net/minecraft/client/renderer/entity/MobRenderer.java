// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    private final M model;

    public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
        this.model = model;
    }

    protected void func_77041_b(T entity, float partialTickTime) {
    }

    protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
    }

    public M getModel() {
        return model;
    }

    /** Runs the rotation and pre-render hooks, takes the texture, then poses and draws the model. */
    @Override
    public ResourceLocation draw(T entity, float partialTicks) {
        func_77043_a(entity, partialTicks, entity.field_70177_z, partialTicks);
        func_77041_b(entity, partialTicks);
        ResourceLocation texture = func_110775_a(entity);
        // Unlike the game's living renderer, this hands func_78088_a the partial tick where the
        // entity's age goes, and zero head yaw and pitch.
        model.func_212843_a_(entity, entity.field_184619_aG, entity.field_70721_aZ, partialTicks);
        model.func_78088_a(entity, entity.field_184619_aG, entity.field_70721_aZ, partialTicks, 0.0F, 0.0F, 0.0625F);
        return texture;
    }
}
