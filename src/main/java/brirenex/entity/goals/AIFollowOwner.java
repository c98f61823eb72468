/*
 * Moves a MagneticGolemEntity toward its owner and, when pathing fails while it is far away,
 * teleports it to a free spot beside the owner. Start conditions cache the owner, the start hook
 * saves and zeroes the water path cost, each tick turns the golem toward the owner and repaths
 * every 10 ticks, and the reset hook clears the owner, stops navigation and restores the saved
 * cost. The goal claims the MOVE and LOOK flags, and the constructor accepts only ground or flying
 * navigators.
 */
package brirenex.entity.goals;

import java.util.EnumSet;

import brirenex.entity.MagneticGolemEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;

public class AIFollowOwner extends Goal {
    protected final MagneticGolemEntity tameable;
    private LivingEntity owner;
    protected final IWorldReader world;
    private final double followSpeed;
    private final PathNavigator navigator;
    /**
     * Ticks until the next path request; zeroed on start so the first tick repaths at once.
     */
    private int timeToRecalcPath;
    private final float maxDist;
    private final float minDist;
    /**
     * Water cost saved by the start hook and restored by the reset hook, so reset relies on a
     * prior start.
     */
    private float oldWaterCost;

    public AIFollowOwner(MagneticGolemEntity magneticGolemEntity, double followSpeedIn, float minDistIn, float maxDistIn) {
        this.tameable = magneticGolemEntity;
        this.world = magneticGolemEntity.field_70170_p;
        this.followSpeed = followSpeedIn;
        this.navigator = magneticGolemEntity.func_70661_as();
        this.minDist = minDistIn;
        this.maxDist = maxDistIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // Any navigator other than ground or flying fails construction with
        // IllegalArgumentException.
        if (!(magneticGolemEntity.func_70661_as() instanceof GroundPathNavigator) && !(magneticGolemEntity.func_70661_as() instanceof FlyingPathNavigator)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    /**
     * Refuses with no owner, a player owner for which func_175149_v is true, a golem for which
     * func_70906_o is true, or an owner closer than minDist; only on success is the owner stored
     * for later ticks.
     */
    public boolean func_75250_a() {
        LivingEntity owner = this.tameable.func_70902_q();
        if (owner == null) {
            return false;
        } else if (owner instanceof PlayerEntity && ((PlayerEntity)owner).func_175149_v()) {
            return false;
        } else if (this.tameable.func_70906_o()) {
            return false;
        } else if (this.tameable.func_70068_e(owner) < this.minDist * this.minDist) {
            return false;
        } else {
            this.owner = owner;
            return true;
        }
    }

    public boolean func_75253_b() {
        // Keeps running only while the navigator has a path, the owner is beyond maxDist squared
        // and func_70906_o stays false.
        return !this.navigator.func_75500_f() && this.tameable.func_70068_e(this.owner) > this.maxDist * this.maxDist && !this.tameable.func_70906_o();
    }

    public void func_75249_e() {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.tameable.func_184643_a(PathNodeType.WATER);
        // A water cost of 0 lets paths cross water while following.
        this.tameable.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    public void func_75251_c() {
        this.owner = null;
        this.navigator.func_75499_g();
        this.tameable.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

    public void func_75246_d() {
        this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, this.tameable.func_70646_bf());
        if (!this.tameable.func_70906_o()) {
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = 10;
                if (!this.navigator.func_75497_a(this.owner, this.followSpeed)) {
                    if (!this.tameable.func_110167_bD() && !this.tameable.func_184218_aH()) {
                        // 144 is 12 squared, so teleporting is only tried when the owner is at
                        // least 12 blocks away and no path was found.
                        if (this.tameable.func_70068_e(this.owner) >= 144.0D) {
                            // Origin of a 5 by 5 grid centred on the owner, with y at the bottom
                            // of the owner's box.
                            int x = MathHelper.func_76128_c(this.owner.field_70165_t) - 2;
                            int z = MathHelper.func_76128_c(this.owner.field_70161_v) - 2;
                            int y = MathHelper.func_76128_c(this.owner.func_174813_aQ().field_72338_b);

                            for(int dx = 0; dx <= 4; ++dx) {
                                for(int dz = 0; dz <= 4; ++dz) {
                                    // The condition skips the inner 3 by 3, leaving the 16 edge
                                    // cells of the grid, tried column by column until the first
                                    // that passes.
                                    if ((dx < 1 || dz < 1 || dx > 3 || dz > 3) && this.canTeleportToBlock(new BlockPos(x + dx, y - 1, z + dz))) {
                                        // Places the golem at the centre of the chosen block, on
                                        // top of the floor block at y - 1, keeping its current
                                        // rotation.
                                        this.tameable.func_70012_b(x + dx + 0.5F, y, z + dz + 0.5F, this.tameable.field_70177_z, this.tameable.field_70125_A);
                                        // Drops the old path after the jump and stops searching.
                                        this.navigator.func_75499_g();
                                        return;
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Valid when the block passes func_215688_a for the golem's type and the two blocks above it
     * are air.
     */
    protected boolean canTeleportToBlock(BlockPos pos) {
        BlockState blockstate = this.world.func_180495_p(pos);
        return blockstate.func_215688_a(this.world, pos, this.tameable.func_200600_R()) && this.world.func_175623_d(pos.func_177984_a()) && this.world.func_175623_d(pos.func_177981_b(2));
    }
}
