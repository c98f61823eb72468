/*
 * Client-side renderer for MagneticGolemEntity that draws a MagneticGolemModel at half size with
 * one texture, and supplies a RenderFactory for RenderRegistry.
 */
package brirenex.entity.render;

import com.mojang.blaze3d.platform.GlStateManager;

import brirenex.MainClass;
import brirenex.entity.MagneticGolemEntity;
import brirenex.entity.model.MagneticGolemModel;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class MagneticGolemRender extends MobRenderer<MagneticGolemEntity, MagneticGolemModel<MagneticGolemEntity>> {

    public MagneticGolemRender(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new MagneticGolemModel<>(), 0.5F);
    }

    @Override
    protected void func_77041_b(MagneticGolemEntity entitylivingbaseIn, float partialTickTime) {
        // Halves the current GL matrix on each axis, so a part modelled 10 units long draws 5
        // units long.
        GlStateManager.scalef(0.5F, 0.5F, 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(MagneticGolemEntity entity) {
        // Every magnetic golem gets the same texture, and the entity argument is not consulted.
        return MainClass.location("textures/entity/magnetic_golem.png");
    }

    public static class RenderFactory implements IRenderFactory<MagneticGolemEntity> {
        /**
         * Builds a fresh MagneticGolemRender each time it is called with a manager, so one factory
         * can produce many renderers.
         */
        @Override
        public EntityRenderer<? super MagneticGolemEntity> createRenderFor(EntityRendererManager manager) {
            return new MagneticGolemRender(manager);
        }
    }

}
