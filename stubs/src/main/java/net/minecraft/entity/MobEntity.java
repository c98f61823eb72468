// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.monster.IMob;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/** On a server world each living tick runs the target goals, then the goals, then the AI update. */
public abstract class MobEntity extends LivingEntity {
    private final Map<PathNodeType, Float> pathPriorities = new EnumMap<>(PathNodeType.class);
    private final LookController lookController = new LookController();
    private LivingEntity attackTarget;
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected PathNavigator field_70699_by = new GroundPathNavigator();

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        func_184651_r();
    }

    protected void func_184651_r() {
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) {
            field_70715_bh.tick();
            field_70714_bg.tick();
            func_70619_bc();
        }
    }

    protected void func_70619_bc() {
    }

    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(LivingEntity target) {
        attackTarget = target;
    }

    public PathNavigator func_70661_as() {
        return field_70699_by;
    }

    public LookController func_70671_ap() {
        return lookController;
    }

    public float func_184643_a(PathNodeType type) {
        return pathPriorities.getOrDefault(type, 0.0F);
    }

    public void func_184644_a(PathNodeType type, float priority) {
        pathPriorities.put(type, priority);
    }

    /**
     * Deals no damage and always returns false in this stub, unlike the game, where a mob's melee
     * hit hurts its target.
     */
    public boolean func_70652_k(Entity target) {
        return false;
    }

    public boolean func_213358_a(EntityType<?> type) {
        return true;
    }

    public boolean func_213336_c(LivingEntity target) {
        return true;
    }

    /**
     * Always true in this stub, unlike the game, which checks the mob's box against blocks, liquid
     * and other entities.
     */
    public boolean func_205019_a(IWorldReader world) {
        return true;
    }

    public int func_70646_bf() {
        return 40;
    }

    public int func_70641_bl() {
        return 4;
    }

    public boolean func_110167_bD() {
        return false;
    }

    public boolean func_184218_aH() {
        return false;
    }
}
