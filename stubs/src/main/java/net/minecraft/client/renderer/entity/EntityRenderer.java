// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererManager manager) {
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    /** Host side: draws one entity, nothing reaches a screen, and returns the texture it bound. */
    public abstract ResourceLocation draw(T entity, float partialTicks);
}
