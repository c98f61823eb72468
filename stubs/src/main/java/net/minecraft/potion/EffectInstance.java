// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    private final int duration;

    public EffectInstance(Effect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public Effect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }
}
