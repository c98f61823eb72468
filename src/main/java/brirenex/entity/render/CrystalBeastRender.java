/*
 * Client-side renderer that draws each CrystalBeastEntity with a CrystalBeastModel and a single
 * texture, kept at the model's own size; its nested RenderFactory is what RenderRegistry
 * registers.
 */
package brirenex.entity.render;

import com.mojang.blaze3d.platform.GlStateManager;

import brirenex.MainClass;
import brirenex.entity.CrystalBeastEntity;
import brirenex.entity.model.CrystalBeastModel;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class CrystalBeastRender extends MobRenderer<CrystalBeastEntity, CrystalBeastModel<CrystalBeastEntity>> {

    public CrystalBeastRender(EntityRendererManager renderManagerIn) {
        // Each renderer owns its own CrystalBeastModel; the third argument, 0.5, is the
        // MobRenderer shadow size.
        super(renderManagerIn, new CrystalBeastModel<>(), 0.5F);
    }

    @Override
    protected void func_77041_b(CrystalBeastEntity entitylivingbaseIn, float partialTickTime) {
        // A factor of 1 on all three axes changes nothing, so the beast draws at its modelled
        // size.
        GlStateManager.scalef(1, 1, 1);
    }

    @Override
    protected ResourceLocation func_110775_a(CrystalBeastEntity entity) {
        // The same texture path is looked up on every call, whatever the entity's state.
        return MainClass.location("textures/entity/crystal_beast.png");
    }

    public static class RenderFactory implements IRenderFactory<CrystalBeastEntity> {
        @Override
        public EntityRenderer<? super CrystalBeastEntity> createRenderFor(EntityRendererManager manager) {
            return new CrystalBeastRender(manager);
        }
    }

}
