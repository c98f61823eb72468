// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** Host-made player: what it holds, whether it is creative or spectating. */
public class PlayerEntity extends LivingEntity {
    private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public boolean spectator;

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    public ItemStack func_184586_b(Hand hand) {
        return held.getOrDefault(hand, ItemStack.EMPTY);
    }

    /** Host side: puts the stack in the player's hand. */
    public void setHeldItem(Hand hand, ItemStack stack) {
        held.put(hand, stack);
    }

    /**
     * A plain flag here; the game reads the game mode.
     */
    public boolean func_175149_v() {
        return spectator;
    }
}
