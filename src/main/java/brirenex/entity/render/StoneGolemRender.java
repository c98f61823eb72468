/*
 * Client-side renderer that draws StoneGolemEntity with a StoneGolemModel scaled up fourfold.
 * While the entity moves, it adds a side-to-side roll driven by a 13-unit triangle wave, and a
 * nested RenderFactory lets RenderRegistry create it.
 */
package brirenex.entity.render;

import com.mojang.blaze3d.platform.GlStateManager;

import brirenex.MainClass;
import brirenex.entity.StoneGolemEntity;
import brirenex.entity.model.StoneGolemModel;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class StoneGolemRender extends MobRenderer<StoneGolemEntity, StoneGolemModel<StoneGolemEntity>> {
    /**
     * Built once for the class, so every texture lookup returns this same location object.
     */
    private static final ResourceLocation STONE = MainClass.location("textures/entity/stone_golem.png");

    public StoneGolemRender(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new StoneGolemModel<>(), 0.5F);
    }

    @Override
    protected void func_77041_b(StoneGolemEntity entitylivingbaseIn, float partialTickTime) {
        // Multiplies the GL matrix by 4 on each axis, so a 1-unit box draws 4 units wide.
        GlStateManager.scalef(4, 4, 4);
    }

    @Override
    protected void func_77043_a(StoneGolemEntity entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
        // The parent rotation runs first, and the roll below is added on top of it.
        super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
        if (!(entityLiving.field_70721_aZ < 0.01)) {
            float period = 13.0F;
            // Steps back from field_184619_aG by field_70721_aZ times the unfinished part of the
            // tick, then shifts the phase by 6. For example, 10, 0.5 and partialTicks 1 give 16,
            // and 16 % 13 = 3 makes the wave (3.5 - 3.25) / 3.25 ≈ 0.08, about half a degree.
            float swing = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            float wave = (Math.abs(swing % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
            GlStateManager.rotatef(6.5F * wave, 0.0F, 0.0F, 1.0F);
        }
    }

    @Override
    protected ResourceLocation func_110775_a(StoneGolemEntity entity) {
        return STONE;
    }

    public static class RenderFactory implements IRenderFactory<StoneGolemEntity> {
        @Override
        public EntityRenderer<? super StoneGolemEntity> createRenderFor(EntityRendererManager manager) {
            return new StoneGolemRender(manager);
        }
    }
}
