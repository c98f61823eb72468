// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.util;

/** One distinct sound for each field that the mod names; nothing plays them. */
public class SoundEvents {
    /**
     * Unlike the game's fields, these events carry no sound name and are not registered.
     */
    public static final SoundEvent field_187530_aT = new SoundEvent();
    public static final SoundEvent field_187531_aU = new SoundEvent();
    public static final SoundEvent field_187532_aV = new SoundEvent();
    public static final SoundEvent field_187537_bA = new SoundEvent();
    public static final SoundEvent field_187596_cD = new SoundEvent();
    public static final SoundEvent field_187599_cE = new SoundEvent();
    public static final SoundEvent field_187602_cF = new SoundEvent();
    public static final SoundEvent field_187605_cG = new SoundEvent();
    public static final SoundEvent field_187619_bk = new SoundEvent();
    public static final SoundEvent field_187739_dZ = new SoundEvent();
    public static final SoundEvent field_187807_fF = new SoundEvent();
    public static final SoundEvent field_187831_fR = new SoundEvent();
    public static final SoundEvent field_187835_fT = new SoundEvent();
    public static final SoundEvent field_187843_fX = new SoundEvent();
    public static final SoundEvent field_187869_gK = new SoundEvent();
    public static final SoundEvent field_187881_gQ = new SoundEvent();
    public static final SoundEvent field_187889_gU = new SoundEvent();
}
