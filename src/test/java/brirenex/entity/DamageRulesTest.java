/*
 * Checks each creature's own damage rules with worked numbers. Tameables reduce attacks from
 * entities other than players and arrows, while the wooden and metal golems divide hits from
 * living attackers. The stone golem and the nightshade refuse fourteen listed sources outright.
 */
package brirenex.entity;

import static brirenex.Game.creeper;
import static brirenex.Game.player;
import static brirenex.Game.plainDamage;
import static brirenex.Game.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import brirenex.Game;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

/** Each creature's own cuts and refusals of damage. */
class DamageRulesTest {

    @Test
    void tameablesTakeAmountPlusOneHalvedFromEntitiesOtherThanPlayersAndArrows() {
        for (EntityType<?> type : new EntityType<?>[] {EntityHandler.chomper, EntityHandler.crystal_beast, EntityHandler.magnetic_golem, EntityHandler.nightshade}) {
            // A new world for each type keeps the creepers and players of one pass out of the
            // next.
            World world = Game.world();
            LivingEntity creature = spawn(world, type, 0.0D, 0.0D);
            float health = creature.func_110143_aJ();

            // A creeper hit of 3 lands as (3 + 1) / 2 = 2.
            creature.func_70097_a(DamageSource.func_76358_a(creeper(world, 3.0D, 0.0D)), 3.0F);
            assertEquals(health - 2.0F, creature.func_110143_aJ());
            // The player hit and the arrow hit of 1 each land whole, so the total drop is 2 + 1 +
            // 1 = 4.
            creature.func_70097_a(new DamageSource(player(world, 0.0D, 3.0D)), 1.0F);
            creature.func_70097_a(new DamageSource(new AbstractArrowEntity(world)), 1.0F);
            // The type's registry name labels which creature failed.
            assertEquals(health - 4.0F, creature.func_110143_aJ(), type.getRegistryName().toString());
        }
    }

    @Test
    void woodenAndMetalGolemsDivideHitsFromLivingAttackersOnly() {
        World world = Game.world();
        CreeperEntity attacker = creeper(world, 10.0D, 0.0D);
        LivingEntity wooden = spawn(world, EntityHandler.wooden_golem, 0.0D, 0.0D);
        LivingEntity metal = spawn(world, EntityHandler.metal_golem, 0.0D, 5.0D);

        // The wooden golem starts at 50: a creeper's 9 lands as 6 (9 / 1.5), while the same 9 as
        // plain damage lands whole, so 44 becomes 35.
        wooden.func_70097_a(DamageSource.func_76358_a(attacker), 9.0F);
        assertEquals(50.0F - 6.0F, wooden.func_110143_aJ());
        wooden.func_70097_a(plainDamage(), 9.0F);
        assertEquals(50.0F - 15.0F, wooden.func_110143_aJ());

        // The metal golem starts at 140: a creeper's 30 lands as 3 (30 / 10), and plain damage of
        // 30 lands whole.
        metal.func_70097_a(DamageSource.func_76358_a(attacker), 30.0F);
        assertEquals(140.0F - 3.0F, metal.func_110143_aJ());
        metal.func_70097_a(plainDamage(), 30.0F);
        assertEquals(140.0F - 33.0F, metal.func_110143_aJ());
    }

    @Test
    void stoneGolemAndNightshadeRefuseTheirListedSources() {
        DamageSource[] refused = {DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_190095_e, DamageSource.field_188407_q,
                DamageSource.field_76371_c, DamageSource.field_76376_m, DamageSource.field_76367_g, DamageSource.field_180137_b, DamageSource.field_76369_e,
                DamageSource.field_76368_d, DamageSource.field_220302_v, DamageSource.field_82727_n, DamageSource.field_191552_t, DamageSource.field_82729_p};
        World world = Game.world();
        for (EntityType<?> type : new EntityType<?>[] {EntityHandler.stone_golem, EntityHandler.nightshade}) {
            LivingEntity creature = spawn(world, type, 0.0D, 0.0D);
            float health = creature.func_110143_aJ();
            for (DamageSource source : refused) {
                // Every source must return false, and health after all fourteen must equal the
                // starting value, so none of them does any damage.
                assertFalse(creature.func_70097_a(source, 5.0F));
            }
            assertEquals(health, creature.func_110143_aJ());
        }
    }
}
