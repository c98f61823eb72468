/*
 * Draws the metal golem on the client using MetalGolemModel, a shadow radius of 0.5 and the
 * metal_golem texture. The model is scaled by 2 on every axis in the hook that runs before
 * drawing. RenderFactory builds one renderer for each EntityRendererManager it is handed.
 */
package brirenex.entity.render;

import com.mojang.blaze3d.platform.GlStateManager;

import brirenex.MainClass;
import brirenex.entity.MetalGolemEntity;
import brirenex.entity.model.MetalGolemModel;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Client-only renderer for the metal golem, drawn at twice its model size.
 */
@OnlyIn(Dist.CLIENT)
public class MetalGolemRender extends MobRenderer<MetalGolemEntity, MetalGolemModel<MetalGolemEntity>> {

    public MetalGolemRender(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new MetalGolemModel<>(), 0.5F);
    }

    /**
     * Doubles the model, as for the wooden golem whose hitbox it shares.
     */
    @Override
    protected void func_77041_b(MetalGolemEntity entitylivingbaseIn, float partialTickTime) {
        // The same factor on x, y and z keeps the model's proportions while doubling its size.
        GlStateManager.scalef(2, 2, 2);
    }

    @Override
    protected ResourceLocation func_110775_a(MetalGolemEntity entity) {
        // Resolves to brirenex:textures/entity/metal_golem.png.
        return MainClass.location("textures/entity/metal_golem.png");
    }

    /**
     * Returns a new MetalGolemRender on each call, bound to the given manager, so no renderer
     * instance is shared between managers.
     */
    public static class RenderFactory implements IRenderFactory<MetalGolemEntity> {
        @Override
        public EntityRenderer<? super MetalGolemEntity> createRenderFor(EntityRendererManager manager) {
            return new MetalGolemRender(manager);
        }
    }

}
