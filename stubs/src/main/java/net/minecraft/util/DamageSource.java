// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/** A kind of damage, the entity that dealt it and the entity behind it, where there are ones. */
public class DamageSource {
    /**
     * No names or flags on these, unlike the game's sources.
     */
    public static final DamageSource field_76372_a = new DamageSource(null);
    public static final DamageSource field_76370_b = new DamageSource(null);
    public static final DamageSource field_190095_e = new DamageSource(null);
    public static final DamageSource field_188407_q = new DamageSource(null);
    public static final DamageSource field_76371_c = new DamageSource(null);
    public static final DamageSource field_76376_m = new DamageSource(null);
    public static final DamageSource field_76367_g = new DamageSource(null);
    public static final DamageSource field_180137_b = new DamageSource(null);
    public static final DamageSource field_76369_e = new DamageSource(null);
    public static final DamageSource field_76368_d = new DamageSource(null);
    public static final DamageSource field_220302_v = new DamageSource(null);
    public static final DamageSource field_82727_n = new DamageSource(null);
    public static final DamageSource field_191552_t = new DamageSource(null);
    public static final DamageSource field_82729_p = new DamageSource(null);

    private final Entity directSource;
    private final Entity trueSource;

    /** Host side: a source whose direct and true source is the given entity, or none. */
    public DamageSource(Entity trueSource) {
        this(trueSource, trueSource);
    }

    private DamageSource(Entity directSource, Entity trueSource) {
        this.directSource = directSource;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource(mob);
    }

    public static DamageSource func_76354_b(Entity direct, Entity indirect) {
        return new DamageSource(direct, indirect);
    }

    public Entity func_76364_f() {
        return directSource;
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
