/*
 * Builds eight creature entity types as static fields and makes a spawn egg item for each during
 * item registration. registerEntityEgg runs inside the item registry event; it wraps each type
 * through registerEntitySpawnEgg, stores each egg in the matching ItemList field and registers all
 * eight in one registerAll call. RegisterEntityWorldSpawn adds a given type to the spawn lists of
 * the biomes passed to it. The types are created when the class loads, so they already exist when
 * the eggs refer to them.
 */
package brirenex.entity;

import brirenex.MainClass;
import brirenex.items.CustomSpawnEggItem;
import brirenex.items.ItemList;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;

public class EntityHandler
{

    /**
     * Each type is built with a "brirenex:" id and registered under the bare name; the registry
     * namespace comes from the active mod, so both names must be kept in step when renaming.
     */
    public static EntityType<?> magnetic_golem = EntityType.Builder.func_220322_a(MagneticGolemEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:magnetic_golem").setRegistryName("magnetic_golem");
    public static EntityType<?> chomper = EntityType.Builder.func_220322_a(ChomperEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:chomper").setRegistryName("chomper");
    public static EntityType<?> crystal_beast = EntityType.Builder.func_220322_a(CrystalBeastEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:crystal_beast").setRegistryName("crystal_beast");
    public static EntityType<?> nightshade = EntityType.Builder.func_220322_a(NightshadeEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:nightshade").setRegistryName("nightshade");
    public static EntityType<?> wooden_golem = EntityType.Builder.func_220322_a(WoodenGolemEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:wooden_golem").setRegistryName("wooden_golem");
    public static EntityType<?> straw_golem = EntityType.Builder.func_220322_a(StrawGolemEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:straw_golem").setRegistryName("straw_golem");
    public static EntityType<?> stone_golem = EntityType.Builder.func_220322_a(StoneGolemEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:stone_golem").setRegistryName("stone_golem");
    public static EntityType<?> metal_golem = EntityType.Builder.func_220322_a(MetalGolemEntity::new, EntityClassification.CREATURE).func_206830_a("brirenex:metal_golem").setRegistryName("metal_golem");

    public static void registerEntityEgg(RegistryEvent.Register<Item> e) {
    	
    	// Each assignment both stores the egg in ItemList and hands it to registerAll, so those
    	// ItemList fields stay null until this event has run. Every egg gets 0xFFFFFF for both
    	// colour arguments.
    	e.getRegistry().registerAll(
        		
        		ItemList.magnetic_golem_spawnegg = registerEntitySpawnEgg(magnetic_golem, 0xFFFFFF, 0xFFFFFF, "magnetic_golem_spawnegg"),
        		ItemList.chomper_spawnegg = registerEntitySpawnEgg(chomper, 0xFFFFFF, 0xFFFFFF, "chomper_spawnegg"),
        		ItemList.crystal_beast_spawnegg = registerEntitySpawnEgg(crystal_beast, 0xFFFFFF, 0xFFFFFF, "crystal_beast_spawnegg"),
        		ItemList.nightshade_spawnegg = registerEntitySpawnEgg(nightshade, 0xFFFFFF, 0xFFFFFF, "nightshade_spawnegg"),
        		ItemList.wooden_golem_spawnegg = registerEntitySpawnEgg(wooden_golem, 0xFFFFFF, 0xFFFFFF, "wooden_golem_spawnegg"),
        		ItemList.straw_golem_spawnegg = registerEntitySpawnEgg(straw_golem, 0xFFFFFF, 0xFFFFFF, "straw_golem_spawnegg"),
        		ItemList.stone_golem_spawnegg = registerEntitySpawnEgg(stone_golem, 0xFFFFFF, 0xFFFFFF, "stone_golem_spawnegg"),
        		ItemList.metal_golem_spawnegg = registerEntitySpawnEgg(metal_golem, 0xFFFFFF, 0xFFFFFF, "metal_golem_spawnegg")
        		
                );
    	
    }

    /**
     * Builds the egg for the given type and two colour ints, puts it in the fixed item group
     * ItemGroup.field_78026_f and names it through MainClass.location(name). The caller must still
     * register the returned item.
     */
    public static Item registerEntitySpawnEgg(EntityType<?> type, int color1, int color2, String name) {
        CustomSpawnEggItem item = new CustomSpawnEggItem(type, color1, color2, new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
        item.setRegistryName(MainClass.location(name));
        return item;
    }

    public static void RegisterSpawn() {
    }

    /**
     * For each biome, adds one Biome.SpawnListEntry with weight 10 and group size 1 to 1. The
     * entry goes into the list that the biome returns for the type's func_220339_d() value. The
     * cast assumes the type's entities extend LivingEntity.
     */
    public static void RegisterEntityWorldSpawn(EntityType<?> entity, Biome... biomes)
    {
        for (Biome biome : biomes)
        {
            // Null biomes are skipped rather than failing. An empty array adds nothing.
            if (biome != null)
                biome.func_76747_a(entity.func_220339_d()).add(new Biome.SpawnListEntry((EntityType<? extends LivingEntity>) entity, 10, 1, 1));
                
        }
    }
}
