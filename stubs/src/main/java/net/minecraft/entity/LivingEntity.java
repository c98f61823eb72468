// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** Health is synced data; a hit takes its amount off, with no armour, resistance or cooldown. */
public abstract class LivingEntity extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    public float field_70721_aZ;
    public float field_184619_aG;
    protected boolean field_70703_bu;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        func_110147_ax();
        setHealth((float) func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    protected void func_110147_ax() {
        attributes.put(SharedMonsterAttributes.field_111267_a, new IAttributeInstance(SharedMonsterAttributes.field_111267_a));
        attributes.put(SharedMonsterAttributes.field_111263_d, new IAttributeInstance(SharedMonsterAttributes.field_111263_d));
        attributes.put(SharedMonsterAttributes.field_111266_c, new IAttributeInstance(SharedMonsterAttributes.field_111266_c));
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public float func_110143_aJ() {
        return field_70180_af.func_187225_a(HEALTH);
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).getValue();
    }

    private void setHealth(float health) {
        field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, func_110138_aP())));
    }

    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0.0F) {
            setHealth(func_110143_aJ() + amount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && func_110143_aJ() > 0.0F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game's, this also takes damage on a client world, and it sets no revenge
        // target or knockback.
        if (func_180431_b(source) || !func_70089_S()) {
            return false;
        }
        setHealth(func_110143_aJ() - amount);
        if (func_110143_aJ() <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource cause) {
    }

    /**
     * Always accepts, and replaces any held effect of the same kind; the game's checks that the
     * effect can apply and merges it with one already held.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    /** Host side: the effect of that kind that the entity holds, or null. */
    public EffectInstance getActiveEffect(Effect effect) {
        return effects.get(effect);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {
    }

    /**
     * Always true here; the game's traces blocks between the two entities' eyes.
     */
    public boolean func_70685_l(Entity entity) {
        return true;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    protected void func_174815_a(LivingEntity attacker, Entity target) {
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }
}
