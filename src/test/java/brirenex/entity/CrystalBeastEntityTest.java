/*
 * Checks that a beast tamed by func_193101_c gives its owner, 3 blocks away, the effect
 * Effects.field_76422_e with duration 200 after 30 ticks. Another player only 2 blocks away gets
 * no effect at all, so being near the beast is not enough without being its owner.
 */
package brirenex.entity;

import static brirenex.Game.player;
import static brirenex.Game.spawn;
import static brirenex.Game.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import brirenex.Game;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class CrystalBeastEntityTest {

    @Test
    void aTamedBeastGivesItsNearbyOwnerTheEffectAndOtherPlayersNothing() {
        World world = Game.world();
        CrystalBeastEntity beast = spawn(world, EntityHandler.crystal_beast, 0.0D, 0.0D);
        PlayerEntity owner = player(world, 3.0D, 0.0D);
        PlayerEntity other = player(world, 0.0D, 2.0D);
        beast.func_193101_c(owner);

        tick(world, 30);

        assertEquals(200, owner.getActiveEffect(Effects.field_76422_e).getDuration());
        assertNull(other.getActiveEffect(Effects.field_76422_e));
    }
}
