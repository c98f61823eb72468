/*
 * Draws the nightshade on the client using NightshadeModel, a shadow radius of 0.5 and the
 * nightshade texture. Its scale hook leaves the model at its own size, and RenderFactory builds
 * one renderer for each manager.
 */
package brirenex.entity.render;

import com.mojang.blaze3d.platform.GlStateManager;

import brirenex.MainClass;
import brirenex.entity.NightshadeEntity;
import brirenex.entity.model.NightshadeModel;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Client-only renderer for the nightshade with a 0.5 shadow radius.
 */
@OnlyIn(Dist.CLIENT)
public class NightshadeRender extends MobRenderer<NightshadeEntity, NightshadeModel<NightshadeEntity>> {

    public NightshadeRender(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new NightshadeModel<>(), 0.5F);
    }

    @Override
    protected void func_77041_b(NightshadeEntity entitylivingbaseIn, float partialTickTime) {
        // A factor of 1 on every axis leaves the model at its own size, unlike the metal golem's
        // factor of 2.
        GlStateManager.scalef(1, 1, 1);
    }

    @Override
    protected ResourceLocation func_110775_a(NightshadeEntity entity) {
        // Resolves to brirenex:textures/entity/nightshade.png.
        return MainClass.location("textures/entity/nightshade.png");
    }

    /**
     * Returns a new NightshadeRender on each call, bound to the manager it is given.
     */
    public static class RenderFactory implements IRenderFactory<NightshadeEntity> {
        @Override
        public EntityRenderer<? super NightshadeEntity> createRenderFor(EntityRendererManager manager) {
            return new NightshadeRender(manager);
        }
    }
}
