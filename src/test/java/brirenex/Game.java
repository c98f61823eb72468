package brirenex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

/**
 * Test helper that plays the game's part: loads the mod as the game would, and makes worlds,
 * creatures and players at ground level (y 64).
 */
public final class Game {

    private Game() {
    }

    /** Loads the mod, then makes a server or client world with a seeded Random. */
    public static World world(boolean client) {
        // Loading first means EntityHandler's types and ItemList's eggs are set before a test
        // spawns anything.
        ModLoader.load(MainClass.class);
        World world = new World(client);
        world.field_73012_v.setSeed(42L);
        return world;
    }

    public static World world() {
        return world(false);
    }

    /** Makes a creature of the type that the mod registered, and adds it to the world. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> T spawn(World world, EntityType<?> type, double x, double z) {
        // Every creature stands at y 64, so the floor block for spawn checks is at y 63.
        Entity entity = type.create(world);
        entity.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
        // The cast is unchecked. If the caller's T does not match the type, the failure surfaces
        // at the caller's assignment.
        return (T) world.addEntity(entity);
    }

    public static PlayerEntity player(World world, double x, double z) {
        PlayerEntity player = world.addEntity(new PlayerEntity(world));
        player.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
        return player;
    }

    /** A hostile mob with 100 health, so that a whole hit shows on it. */
    public static CreeperEntity creeper(World world, double x, double z) {
        CreeperEntity creeper = world.addEntity(new CreeperEntity(world));
        creeper.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
        // The cap goes up to 100 first. A new creeper starts at 20, so adding 80 reaches 100 only
        // once the cap allows it.
        creeper.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        creeper.func_70691_i(80.0F);
        return creeper;
    }

    public static ItemStack hold(PlayerEntity player, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.setHeldItem(Hand.MAIN_HAND, stack);
        return stack;
    }

    /** Damage with no entity behind it. */
    public static DamageSource plainDamage() {
        // With no entity behind this damage, the per-creature cuts for attacking entities do not
        // apply.
        return new DamageSource(null);
    }

    public static void hurtTo(LivingEntity entity, float health) {
        // This deals the difference: from 20 down to 10 deals 10. It lands exactly only where
        // plain damage is taken uncut.
        entity.func_70097_a(plainDamage(), entity.func_110143_aJ() - health);
    }

    /**
     * A count of zero or less ticks nothing.
     */
    public static void tick(World world, int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }
}
