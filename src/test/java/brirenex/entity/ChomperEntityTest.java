/*
 * Checks the chomper in seeded server worlds made by Game: it eats dropped items and orbs for
 * health, bites, and filters targets. It also checks which mob the nearest-target goal picks and
 * how taming, sitting and standing change its attacks. Each test builds its own world, so no
 * entity carries over from one test to another.
 */
package brirenex.entity;

import static brirenex.Game.creeper;
import static brirenex.Game.hold;
import static brirenex.Game.hurtTo;
import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static brirenex.Game.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class ChomperEntityTest {

    @Test
    void eatsTheItemsAndOrbsWithinTwoBlocksOnItsNextTickAndHealsOneForEach() {
        World world = Game.world();
        ChomperEntity chomper = spawn(world, EntityHandler.chomper, 0.0D, 0.0D);
        // Starting the chomper at 10 health leaves room for any healing to show as a rise.
        hurtTo(chomper, 10.0F);
        // Seen from the chomper at (0, 0), the three that should be eaten lie at distances 1.5,
        // 2.0 and about 1.80 (the square root of 1.5² + 1²), and the far item lies at 5. item2 at
        // exactly 2.0 shows that the edge of the range counts as inside.
        ItemEntity item = world.addEntity(new ItemEntity(world, 1.5D, 64.0D, 0.0D));
        ItemEntity item2 = world.addEntity(new ItemEntity(world, 0.0D, 64.0D, -2.0D));
        ExperienceOrbEntity orb = world.addEntity(new ExperienceOrbEntity(world, -1.5D, 64.0D, 1.0D));
        ItemEntity farItem = world.addEntity(new ItemEntity(world, 5.0D, 64.0D, 0.0D));

        world.tick();

        assertFalse(item.func_70089_S());
        assertFalse(item2.func_70089_S());
        assertFalse(orb.func_70089_S());
        assertTrue(farItem.func_70089_S());
        // 10 + 3 things eaten at one health each = 13.
        assertEquals(13.0F, chomper.func_110143_aJ());
    }

    @Test
    void biteDealsTenAndHealsOneOnlyWhenItLands() {
        World world = Game.world();
        ChomperEntity chomper = spawn(world, EntityHandler.chomper, 0.0D, 0.0D);
        hurtTo(chomper, 10.0F);
        CreeperEntity target = creeper(world, 1.0D, 0.0D);

        // Game.creeper gives the target 100 health, so a bite of 10 leaves 90, and because the
        // bite landed the chomper heals from 10 to 11.
        assertTrue(chomper.func_70652_k(target));
        assertEquals(90.0F, target.func_110143_aJ());
        assertEquals(11.0F, chomper.func_110143_aJ());

        // Once the target is at 0 the bite returns false, and the chomper's health stays at 11.
        hurtTo(target, 0.0F);
        assertFalse(chomper.func_70652_k(target));
        assertEquals(11.0F, chomper.func_110143_aJ());
    }

    @Test
    void targetFilterSparesGolemsChompersAndPlayersOfAPlayerOwner() {
        World world = Game.world();
        ChomperEntity chomper = spawn(world, EntityHandler.chomper, 0.0D, 0.0D);
        PlayerEntity owner = player(world, 1.0D, 0.0D);
        PlayerEntity stranger = player(world, 2.0D, 0.0D);
        CreeperEntity creeper = creeper(world, 3.0D, 0.0D);

        // The candidate target is passed first and the owner second. Golems and chompers are
        // refused even when the owner is a creeper, while a player is refused only when the owner
        // is also a player.
        assertFalse(chomper.func_142018_a(spawn(world, EntityHandler.magnetic_golem, 4.0D, 0.0D), creeper));
        assertFalse(chomper.func_142018_a(spawn(world, EntityHandler.chomper, 5.0D, 0.0D), creeper));
        assertFalse(chomper.func_142018_a(stranger, owner));
        assertTrue(chomper.func_142018_a(stranger, creeper));
        assertTrue(chomper.func_142018_a(creeper, owner));
    }

    @Test
    void itsNearestTargetGoalPassesByGolemsAndOtherChompers() {
        World world = Game.world();
        ChomperEntity chomper = spawn(world, EntityHandler.chomper, 0.0D, 0.0D);
        spawn(world, EntityHandler.magnetic_golem, 1.0D, 0.0D);
        spawn(world, EntityHandler.chomper, -1.0D, 0.0D);
        CreeperEntity creeper = creeper(world, 3.0D, 0.0D);

        // Ticks up to 100 times and stops as soon as func_70638_az returns a target, so the check
        // sees the first choice. The golem at 1 and the other chomper at -1 are nearer than the
        // creeper at 3, so getting the creeper shows that both were passed over.
        for (int ticks = 0; ticks < 100 && chomper.func_70638_az() == null; ticks++) {
            world.tick();
        }

        assertSame(creeper, chomper.func_70638_az());
    }

    @Test
    void aTamedChomperSparesItsOwnerBitesNothingWhileSittingAndOnceStoodKillsOneTargetAfterAnother() {
        World world = Game.world();
        ChomperEntity chomper = spawn(world, EntityHandler.chomper, 0.0D, 0.0D);
        PlayerEntity owner = player(world, 0.5D, 0.5D);
        hold(owner, Items.field_151106_aX, 64);
        // Keeps using the held stack on the chomper until func_70909_n reports true, and the 64
        // items give room for repeated tries.
        while (!chomper.func_70909_n()) {
            chomper.func_184645_a(owner, Hand.MAIN_HAND);
        }
        // These two creepers are made directly rather than through Game.creeper, so they keep the
        // default 20 health that the asserts below expect.
        CreeperEntity first = world.addEntity(new CreeperEntity(world));
        first.func_70012_b(1.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        CreeperEntity second = world.addEntity(new CreeperEntity(world));
        second.func_70012_b(-1.3D, 64.0D, 0.0D, 0.0F, 0.0F);

        // Right after taming the chomper sits, so 40 ticks leave both creepers and the owner at
        // 20.
        tick(world, 40);
        assertEquals(20.0F, first.func_110143_aJ());
        assertEquals(20.0F, second.func_110143_aJ());
        assertEquals(20.0F, owner.func_110143_aJ());

        // A further use by the owner makes the chomper stand, and then up to 200 ticks run until
        // both creepers are dead.
        chomper.func_184645_a(owner, Hand.MAIN_HAND);
        for (int ticks = 0; ticks < 200 && (first.func_70089_S() || second.func_70089_S()); ticks++) {
            world.tick();
        }
        assertFalse(first.func_70089_S());
        assertFalse(second.func_70089_S());
        // The owner is still at 20 after the whole fight.
        assertEquals(20.0F, owner.func_110143_aJ());
    }
}
