// Plain stand-in for Forge, not its code.
package net.minecraftforge.event;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ForgeEventFactory {
    /** Whether a listener cancelled the taming: nobody listens here. */
    public static boolean onAnimalTame(AgeableEntity animal, PlayerEntity tamer) {
        return false;
    }
}
