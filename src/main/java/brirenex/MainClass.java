/*
 * Subscribes its own instance to the mod event bus in the constructor, so Forge calls the handlers
 * below when each event fires: entity types and their spawn setup first, spawn eggs on the item
 * registry, and renderers on client setup. location builds ids in the "brirenex" namespace, which
 * the renderers use for their textures.
 */
package brirenex;

import brirenex.entity.EntityHandler;
import brirenex.entity.render.RenderRegistry;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that Forge loads. It listens on the mod event bus to register the creatures, their
 * spawn eggs and, on the client, their renderers.
 */
@Mod("brirenex")
public class MainClass {

    public MainClass() {
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void registerEntities(RegistryEvent.Register<EntityType<?>> e) {
        // The eight types come from EntityHandler's static fields, and RegisterSpawn runs only
        // after registerAll has added them.
        e.getRegistry().registerAll(EntityHandler.magnetic_golem, EntityHandler.chomper, EntityHandler.crystal_beast, EntityHandler.nightshade,
                EntityHandler.wooden_golem, EntityHandler.straw_golem, EntityHandler.stone_golem, EntityHandler.metal_golem);
        EntityHandler.RegisterSpawn();
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> e) {
        // EntityHandler makes the eggs, and the ItemList fields are filled in from this call.
        EntityHandler.registerEntityEgg(e);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent e) {
        // Runs only on client setup, the side where the @OnlyIn(Dist.CLIENT) renderer classes
        // exist.
        RenderRegistry.registryEntityRenders();
    }

    /**
     * For example, location("textures/entity/nightshade.png") gives
     * brirenex:textures/entity/nightshade.png.
     */
    public static ResourceLocation location(String path) {
        return new ResourceLocation("brirenex", path);
    }
}
