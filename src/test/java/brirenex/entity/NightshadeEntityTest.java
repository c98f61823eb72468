/*
 * Checks the nightshade's attack timing with exact ticks and health values, reading its synced
 * target id from the entity's data manager. It also checks that it slows its fall only while it is
 * off the ground.
 */
package brirenex.entity;

import static brirenex.Game.creeper;
import static brirenex.Game.hurtTo;
import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static brirenex.Game.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import brirenex.Game;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class NightshadeEntityTest {

    @Test
    void attackGoalSyncsItsTargetAfterTheWindUpThenDrainsItAndCripplesThoseAround() throws ReflectiveOperationException {
        World world = Game.world();
        NightshadeEntity nightshade = spawn(world, EntityHandler.nightshade, 0.0D, 0.0D);
        PlayerEntity owner = player(world, 2.0D, 0.0D);
        nightshade.func_193101_c(owner);
        // Dropping the nightshade to 20 health lets the drain show as a rise.
        hurtTo(nightshade, 20.0F);
        CreeperEntity target = creeper(world, 7.0D, 0.0D);
        CreeperEntity bystander = creeper(world, -3.0D, 0.0D);
        nightshade.func_70624_b(target);

        // After 9 ticks the synced id is still 0, at tick 10 it holds the target's id, and at tick
        // 14 the target is still at 100.
        tick(world, 9);
        assertEquals(0, syncedTargetId(nightshade));
        tick(world, 1);
        assertEquals(target.func_145782_y(), syncedTargetId(nightshade));
        tick(world, 4);
        assertEquals(100.0F, target.func_110143_aJ());

        tick(world, 1);
        // On tick 15 the target loses 1 + 16 = 17, the nightshade rises by 16 from 20 to 36, the
        // bystander 3 blocks away loses 4, and the owner 2 blocks away loses nothing.
        assertEquals(100.0F - 1.0F - 16.0F, target.func_110143_aJ());
        assertEquals(36.0F, nightshade.func_110143_aJ());
        assertEquals(96.0F, bystander.func_110143_aJ());
        assertEquals(20.0F, owner.func_110143_aJ());
    }

    @Test
    void fallsSlowlyOnlyWhileAirborne() {
        World world = Game.world();
        NightshadeEntity falling = spawn(world, EntityHandler.nightshade, 0.0D, 0.0D);
        NightshadeEntity grounded = spawn(world, EntityHandler.nightshade, 30.0D, 0.0D);
        // Only this one is flagged as on the ground, and both get a downward speed of 1. After one
        // tick the airborne one reads -0.6 and the grounded one keeps -1.
        grounded.field_70122_E = true;
        falling.func_213317_d(new Vec3d(0.0D, -1.0D, 0.0D));
        grounded.func_213317_d(new Vec3d(0.0D, -1.0D, 0.0D));

        world.tick();

        assertEquals(-0.6D, falling.func_213322_ci().field_72448_b, 1.0E-9D);
        assertEquals(-1.0D, grounded.func_213322_ci().field_72448_b);
    }

    /**
     * Reads NightshadeEntity's private static TARGET_ENTITY key and Entity's field_70180_af data
     * manager by reflection, then returns the Integer stored under that key. Renaming either field
     * makes getDeclaredField throw NoSuchFieldException.
     */
    @SuppressWarnings("unchecked")
    private static int syncedTargetId(NightshadeEntity nightshade) throws ReflectiveOperationException {
        Field key = NightshadeEntity.class.getDeclaredField("TARGET_ENTITY");
        Field data = net.minecraft.entity.Entity.class.getDeclaredField("field_70180_af");
        key.setAccessible(true);
        data.setAccessible(true);
        return ((EntityDataManager) data.get(nightshade)).func_187225_a((DataParameter<Integer>) key.get(null));
    }
}
