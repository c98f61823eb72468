// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/** A kind of damage, and the entity it came from where there is one. */
public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("field_76372_a", null);
    public static final DamageSource field_76370_b = new DamageSource("field_76370_b", null);
    public static final DamageSource field_190095_e = new DamageSource("field_190095_e", null);
    public static final DamageSource field_188407_q = new DamageSource("field_188407_q", null);
    public static final DamageSource field_76371_c = new DamageSource("field_76371_c", null);
    public static final DamageSource field_76376_m = new DamageSource("field_76376_m", null);
    public static final DamageSource field_76367_g = new DamageSource("field_76367_g", null);
    public static final DamageSource field_180137_b = new DamageSource("field_180137_b", null);
    public static final DamageSource field_76369_e = new DamageSource("field_76369_e", null);
    public static final DamageSource field_76368_d = new DamageSource("field_76368_d", null);
    public static final DamageSource field_220302_v = new DamageSource("field_220302_v", null);
    public static final DamageSource field_82727_n = new DamageSource("field_82727_n", null);
    public static final DamageSource field_191552_t = new DamageSource("field_191552_t", null);
    public static final DamageSource field_82729_p = new DamageSource("field_82729_p", null);

    public final String name;
    private final Entity trueSource;

    /** Host side: a source whose true source is the given entity, or none. */
    public DamageSource(String name, Entity trueSource) {
        this.name = name;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource func_76354_b(Entity direct, Entity indirect) {
        return new DamageSource("indirectMagic", indirect);
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
