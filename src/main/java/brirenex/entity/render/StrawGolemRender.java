/*
 * Client-side renderer for StrawGolemEntity that draws a StrawGolemModel at double size and rolls
 * it from side to side while it moves. The roll uses the same 13-unit triangle wave as the other
 * golem renders, and a nested RenderFactory lets RenderRegistry build it.
 */
package brirenex.entity.render;

import com.mojang.blaze3d.platform.GlStateManager;

import brirenex.MainClass;
import brirenex.entity.StrawGolemEntity;
import brirenex.entity.model.StrawGolemModel;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class StrawGolemRender extends MobRenderer<StrawGolemEntity, StrawGolemModel<StrawGolemEntity>> {
    /**
     * Created once and shared by every StrawGolemRender, so each texture call returns the same
     * object.
     */
    private static final ResourceLocation STRAW = MainClass.location("textures/entity/straw_golem.png");

    public StrawGolemRender(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new StrawGolemModel<>(), 0.5F);
    }

    @Override
    protected void func_77041_b(StrawGolemEntity entitylivingbaseIn, float partialTickTime) {
        // Doubles the GL matrix on every axis, so the model draws twice its built size.
        GlStateManager.scalef(2, 2, 2);
    }

    @Override
    protected void func_77043_a(StrawGolemEntity entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
        // Below 0.01 the roll is skipped, so a golem at rest gets no extra tilt; from 0.01 upward
        // the roll always applies.
        if (!(entityLiving.field_70721_aZ < 0.01)) {
            float period = 13.0F;
            float swing = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // With field_184619_aG 0.5 and partialTicks 1, swing is 6.5, so 6.5 % 13 - 6.5 = 0 and
            // the wave is (0 - 3.25) / 3.25 = -1.
            float wave = (Math.abs(swing % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
            // The wave is scaled to at most 6.5 degrees either way, and the rotation is about the
            // Z axis.
            GlStateManager.rotatef(6.5F * wave, 0.0F, 0.0F, 1.0F);
        }
    }

    @Override
    protected ResourceLocation func_110775_a(StrawGolemEntity entity) {
        return STRAW;
    }

    public static class RenderFactory implements IRenderFactory<StrawGolemEntity> {
        @Override
        public EntityRenderer<? super StrawGolemEntity> createRenderFor(EntityRendererManager manager) {
            return new StrawGolemRender(manager);
        }
    }
}
