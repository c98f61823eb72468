/*
 * Runs the same interaction rules over each type in TAMEABLES, building a fresh world for every
 * case so nothing carries over between types. The taming test repeats func_184645_a with a 64-item
 * stack until func_70909_n turns true, then checks the owner, func_70906_o and the number of items
 * used, plus a creative player's single item surviving one try. The other tests cover a client
 * world, the owner-only toggle of func_70906_o with a hit that clears it, and meat that heals only
 * below a health limit.
 */
package brirenex.entity;

import static brirenex.Game.hold;
import static brirenex.Game.hurtTo;
import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

/** Taming, sitting and feeding of the four tameable creatures. */
class TameableRulesTest {

    /**
     * Index-matched with TAMING_ITEMS: entry i here is tamed with entry i there, so both arrays
     * must keep the same length and order.
     */
    private static final EntityType<?>[] TAMEABLES = {EntityHandler.chomper, EntityHandler.crystal_beast, EntityHandler.magnetic_golem, EntityHandler.nightshade};
    private static final Item[] TAMING_ITEMS = {Items.field_151106_aX, Items.field_151045_i, Items.field_151137_ax, Items.field_221690_bg};

    @Test
    void tamingUsesUpTheItemUnlessCreativeAndAServerRollThatSucceedsTamesToThePlayerAndSits() {
        for (int i = 0; i < TAMEABLES.length; i++) {
            World world = Game.world();
            TameableEntity creature = spawn(world, TAMEABLES[i], 0.0D, 0.0D);
            PlayerEntity player = player(world, 5.0D, 0.0D);
            ItemStack stack = hold(player, TAMING_ITEMS[i], 64);
            int tries = 0;
            // The roll is random, so tries repeat up to 60 times; every try, failed or not, must
            // return true, and tries ends up counting the items used.
            while (!creature.func_70909_n() && tries < 60) {
                assertTrue(creature.func_184645_a(player, Hand.MAIN_HAND));
                tries++;
            }
            assertSame(player, creature.func_70902_q());
            assertTrue(creature.func_70906_o());
            // Each try uses one item, including the one that tames: with 3 tries the stack goes
            // from 64 to 61. An emptied stack is counted as 0 because func_190926_b is checked
            // before getCount.
            assertEquals(64 - tries, stack.func_190926_b() ? 0 : stack.getCount());

            PlayerEntity creative = player(world, 0.0D, 5.0D);
            creative.field_71075_bZ.field_75098_d = true;
            ItemStack kept = hold(creative, TAMING_ITEMS[i], 1);
            ((TameableEntity) spawn(world, TAMEABLES[i], 10.0D, 0.0D)).func_184645_a(creative, Hand.MAIN_HAND);
            assertEquals(1, kept.getCount());
        }
    }

    @Test
    void theClientUsesUpTheItemButNeverRolls() {
        for (int i = 0; i < TAMEABLES.length; i++) {
            World world = Game.world(true);
            TameableEntity creature = spawn(world, TAMEABLES[i], 0.0D, 0.0D);
            PlayerEntity player = player(world, 5.0D, 0.0D);
            ItemStack stack = hold(player, TAMING_ITEMS[i], 30);
            // Thirty tries with thirty items: if each try takes one, the stack ends empty, while
            // func_70909_n must stay false and no owner may be set.
            for (int tries = 0; tries < 30; tries++) {
                creature.func_184645_a(player, Hand.MAIN_HAND);
            }
            assertFalse(creature.func_70909_n());
            assertNull(creature.func_70902_q());
            assertTrue(stack.func_190926_b());
        }
    }

    @Test
    void onlyTheOwnerTogglesSittingAndAnyHitEvenTheOwnersStandsItUp() {
        // An item with no properties set, neither a taming item nor food, so these interactions
        // test only the owner's toggle.
        Item stick = new Item(new Item.Properties());
        for (EntityType<?> type : TAMEABLES) {
            World world = Game.world();
            TameableEntity creature = spawn(world, type, 0.0D, 0.0D);
            PlayerEntity owner = player(world, 5.0D, 0.0D);
            PlayerEntity stranger = player(world, 0.0D, 5.0D);
            creature.func_193101_c(owner);
            hold(owner, stick, 1);
            hold(stranger, stick, 1);

            // The stranger's use must leave func_70906_o false. Each of the owner's uses then
            // flips it: true, false, and true again after the third, so the hit below has a true
            // value to clear.
            creature.func_184645_a(stranger, Hand.MAIN_HAND);
            assertFalse(creature.func_70906_o());
            creature.func_184645_a(owner, Hand.MAIN_HAND);
            assertTrue(creature.func_70906_o());
            creature.func_184645_a(owner, Hand.MAIN_HAND);
            assertFalse(creature.func_70906_o());
            creature.func_184645_a(owner, Hand.MAIN_HAND);

            float health = creature.func_110143_aJ();
            // The base LivingEntity here would take the 1 and return true, so the creature's own
            // code must both refuse the owner's hit, keeping health unchanged, and still clear
            // func_70906_o.
            assertFalse(creature.func_70097_a(new DamageSource(owner), 1.0F));
            assertFalse(creature.func_70906_o());
            assertEquals(health, creature.func_110143_aJ());
        }
    }

    @Test
    void meatHealsOnlyBelowEachCreaturesSyncedHealthThreshold() {
        // The meat's first food value is 2, and a successful feeding is expected to raise health
        // by exactly 2.
        Item meat = new Item(new Item.Properties().food(new Food(2, true)));
        // Each row is a type, the health to start from, and whether feeding should heal. Chomper
        // and nightshade heal at 4 but not at 6, so their limit lies between the two; crystal
        // beast heals at 17 and magnetic golem at 2.
        Object[][] cases = {
                {EntityHandler.chomper, 4.0F, true}, {EntityHandler.chomper, 6.0F, false},
                {EntityHandler.nightshade, 4.0F, true}, {EntityHandler.nightshade, 6.0F, false},
                {EntityHandler.crystal_beast, 17.0F, true}, {EntityHandler.magnetic_golem, 2.0F, true}};
        for (Object[] feeding : cases) {
            World world = Game.world();
            TameableEntity creature = spawn(world, (EntityType<?>) feeding[0], 0.0D, 0.0D);
            PlayerEntity owner = player(world, 5.0D, 0.0D);
            creature.func_193101_c(owner);
            float health = (Float) feeding[1];
            boolean heals = (Boolean) feeding[2];
            hurtTo(creature, health);
            // A server AI update copies the health into the synced value that the feeding reads.
            world.tick();
            ItemStack stack = hold(owner, meat, 1);

            // Result, health and stack must agree: at 4 a chomper returns true, goes to 6 and
            // empties the single-item stack; at 6 it returns false, stays at 6 and keeps the meat.
            assertEquals(heals, creature.func_184645_a(owner, Hand.MAIN_HAND));
            // The message names the class and the starting health, so a failing row can be told
            // apart from the rest.
            assertEquals(heals ? health + 2.0F : health, creature.func_110143_aJ(), creature.getClass().getSimpleName() + " at " + health);
            assertEquals(heals, stack.func_190926_b());
            assertFalse(creature.func_70906_o());
        }
    }
}
