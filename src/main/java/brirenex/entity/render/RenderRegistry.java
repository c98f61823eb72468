/*
 * Binds eight entity classes to the factories that build their client renderers, all in one static
 * method.
 */
package brirenex.entity.render;

import brirenex.entity.ChomperEntity;
import brirenex.entity.CrystalBeastEntity;
import brirenex.entity.MagneticGolemEntity;
import brirenex.entity.MetalGolemEntity;
import brirenex.entity.NightshadeEntity;
import brirenex.entity.StoneGolemEntity;
import brirenex.entity.StrawGolemEntity;
import brirenex.entity.WoodenGolemEntity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RenderRegistry {

    /**
     * Each call pairs one entity class with a new factory object, and every class appears exactly
     * once next to the factory of its same-named renderer. No renderer is built here; one is
     * created only when that factory's createRenderFor is later called with a manager.
     */
    public static void registryEntityRenders() {
        RenderingRegistry.registerEntityRenderingHandler(MagneticGolemEntity.class, new MagneticGolemRender.RenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(ChomperEntity.class, new ChomperRender.RenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(CrystalBeastEntity.class, new CrystalBeastRender.RenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(NightshadeEntity.class, new NightshadeRender.RenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(WoodenGolemEntity.class, new WoodenGolemRender.RenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(StrawGolemEntity.class, new StrawGolemRender.RenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(StoneGolemEntity.class, new StoneGolemRender.RenderFactory());
        RenderingRegistry.registerEntityRenderingHandler(MetalGolemEntity.class, new MetalGolemRender.RenderFactory());
    }

}
