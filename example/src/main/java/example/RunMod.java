/*
 * Loads the mod through ModLoader, hatches each of its eight spawn eggs into one server world
 * seeded with 1, ticks that world twenty times, then prints one row per creature. Each row holds
 * the entity type's registry name, the egg's registry name, the texture its renderer reports and
 * the creature's health. The egg array must be built after ModLoader.load, because the ItemList
 * fields are filled in by the item registry event that the load fires.
 */
package example;

import brirenex.MainClass;
import brirenex.items.ItemList;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Plays the game's part with the stand-in in stubs/: loads the mod, hatches each of its spawn eggs
 * in one world, ticks the world, and prints one line per creature.
 */
public class RunMod {

    public static void main(String[] args) {
        ModLoader.load(MainClass.class);
        World world = new World(false);
        // A fixed seed keeps any draws from the world's Random the same from run to run, so the
        // printed health repeats.
        world.field_73012_v.setSeed(1L);
        Item[] eggs = {ItemList.magnetic_golem_spawnegg, ItemList.chomper_spawnegg, ItemList.crystal_beast_spawnegg, ItemList.nightshade_spawnegg,
                ItemList.wooden_golem_spawnegg, ItemList.straw_golem_spawnegg, ItemList.stone_golem_spawnegg, ItemList.metal_golem_spawnegg};
        Entity[] creatures = new Entity[eggs.length];
        for (int i = 0; i < eggs.length; i++) {
            // 40 blocks apart, out of each other's reach.
            creatures[i] = ((SpawnEggItem) eggs[i]).spawn(world, i * 40.0D, 64.0D, 0.0D);
        }
        for (int tick = 0; tick < 20; tick++) {
            world.tick();
        }
        for (int i = 0; i < eggs.length; i++) {
            // The widths 24, 34 and 47 pad the three names into left-aligned columns, and health
            // is printed to one decimal place.
            System.out.printf("%-24s egg %-34s texture %-47s health %.1f%n", creatures[i].func_200600_R().getRegistryName(),
                    eggs[i].getRegistryName(), texture(creatures[i]), ((LivingEntity) creatures[i]).func_110143_aJ());
        }
    }

    /**
     * Looks up the render factory for the creature's runtime class, builds a renderer with a new
     * EntityRendererManager and draws the creature at partial tick 0, returning the location that
     * draw yields. The unchecked cast is needed because getClass() is typed Class<? extends
     * Entity>, not Class<T>.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> ResourceLocation texture(T creature) {
        Class<T> creatureClass = (Class<T>) creature.getClass();
        return RenderingRegistry.getFactory(creatureClass).createRenderFor(new EntityRendererManager()).draw(creature, 0.0F);
    }
}
