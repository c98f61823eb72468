/*
 * Checks what loading the mod registers: exactly eight entity types and eight items, each under
 * its expected brirenex id. It also checks that each egg hatches its own type and that a render
 * factory exists for every creature class. The names, types and eggs arrays share one order, so
 * index i refers to the same creature in all three.
 */
package brirenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import brirenex.entity.ChomperEntity;
import brirenex.entity.CrystalBeastEntity;
import brirenex.entity.EntityHandler;
import brirenex.entity.MagneticGolemEntity;
import brirenex.entity.MetalGolemEntity;
import brirenex.entity.NightshadeEntity;
import brirenex.entity.StoneGolemEntity;
import brirenex.entity.StrawGolemEntity;
import brirenex.entity.WoodenGolemEntity;
import brirenex.items.ItemList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.Test;

class MainClassTest {

    @Test
    void loadingTheModRegistersTheEightCreaturesTheirEggsAndRenderers() {
        // Loading must come before the arrays are built, because the ItemList fields read below
        // are filled by the registry events that this call fires.
        ModLoader loaded = ModLoader.load(MainClass.class);
        String[] names = {"magnetic_golem", "chomper", "crystal_beast", "nightshade", "wooden_golem", "straw_golem", "stone_golem", "metal_golem"};
        EntityType<?>[] types = {EntityHandler.magnetic_golem, EntityHandler.chomper, EntityHandler.crystal_beast, EntityHandler.nightshade,
                EntityHandler.wooden_golem, EntityHandler.straw_golem, EntityHandler.stone_golem, EntityHandler.metal_golem};
        Item[] eggs = {ItemList.magnetic_golem_spawnegg, ItemList.chomper_spawnegg, ItemList.crystal_beast_spawnegg, ItemList.nightshade_spawnegg,
                ItemList.wooden_golem_spawnegg, ItemList.straw_golem_spawnegg, ItemList.stone_golem_spawnegg, ItemList.metal_golem_spawnegg};
        World world = new World(false);

        // Exact counts, so one extra registration in either registry makes its size differ from 8.
        assertEquals(8, loaded.entityTypes.getValues().size());
        assertEquals(8, loaded.items.getValues().size());
        for (int i = 0; i < names.length; i++) {
            assertSame(types[i], loaded.entityTypes.getValue(new ResourceLocation("brirenex", names[i])));
            // Egg ids are the creature's name plus "_spawnegg", for example
            // brirenex:chomper_spawnegg.
            assertSame(eggs[i], loaded.items.getValue(new ResourceLocation("brirenex", names[i] + "_spawnegg")));
            // Hatching an egg at (0, 64, 0) checks that it is bound to the right type, not only
            // that it is named after it.
            assertSame(types[i], ((SpawnEggItem) eggs[i]).spawn(world, 0.0D, 64.0D, 0.0D).func_200600_R());
        }
        for (Class<?> creature : new Class<?>[] {MagneticGolemEntity.class, ChomperEntity.class, CrystalBeastEntity.class, NightshadeEntity.class,
                WoodenGolemEntity.class, StrawGolemEntity.class, StoneGolemEntity.class, MetalGolemEntity.class}) {
            // asSubclass turns Class<?> into the Class<? extends Entity> that getFactory takes,
            // and the simple name becomes the failure message.
            assertNotNull(RenderingRegistry.getFactory(creature.asSubclass(Entity.class)), creature.getSimpleName());
        }
    }
}
