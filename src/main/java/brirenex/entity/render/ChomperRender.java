/*
 * Client-only renderer that draws ChomperEntity with a ChomperModel and one fixed texture, at the
 * model's own size; RenderRegistry registers its nested RenderFactory.
 */
package brirenex.entity.render;

import com.mojang.blaze3d.platform.GlStateManager;

import brirenex.MainClass;
import brirenex.entity.ChomperEntity;
import brirenex.entity.model.ChomperModel;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class ChomperRender extends MobRenderer<ChomperEntity, ChomperModel<ChomperEntity>> {

    public ChomperRender(EntityRendererManager renderManagerIn) {
        // Each renderer gets its own new ChomperModel, and 0.5 is the shadow size passed to
        // MobRenderer.
        super(renderManagerIn, new ChomperModel<>(), 0.5F);
    }

    @Override
    protected void func_77041_b(ChomperEntity entitylivingbaseIn, float partialTickTime) {
        // Scaling by 1 on every axis leaves the model at its built size.
        GlStateManager.scalef(1, 1, 1);
    }

    @Override
    protected ResourceLocation func_110775_a(ChomperEntity entity) {
        return MainClass.location("textures/entity/chomper.png");
    }

    public static class RenderFactory implements IRenderFactory<ChomperEntity> {
        /**
         * Builds a new ChomperRender on each call, tied to the manager it is given.
         */
        @Override
        public EntityRenderer<? super ChomperEntity> createRenderFor(EntityRendererManager manager) {
            return new ChomperRender(manager);
        }
    }
}
