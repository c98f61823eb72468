/*
 * Checks the texture each creature's renderer binds and the angles of its posed model parts after
 * one draw at partial tick 0. A new renderer is built from the registered factory on every draw,
 * and parts are read from the model of the renderer that just drew. The walking helper sets a limb
 * swing of 2 and an amount of 1, which the renderer hands to the model, so swings can be worked
 * out by hand. Golem arms are compared with and without an attack, and the crystal beast's legs
 * with and without field_70122_E.
 */
package brirenex.entity.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brirenex.Game;
import brirenex.entity.CrystalBeastEntity;
import brirenex.entity.EntityHandler;
import brirenex.entity.MetalGolemEntity;
import brirenex.entity.StoneGolemEntity;
import brirenex.entity.StrawGolemEntity;
import brirenex.entity.WoodenGolemEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.Test;

/** Draws the creatures through the renderers that the loaded mod registered. */
class RenderingTest {

    /**
     * JUnit builds a new test instance for each test method by default, so each test gets a world
     * of its own.
     */
    private final World world = Game.world();

    @Test
    void everyRegisteredRendererDrawsItsCreatureWithATextureThatShips() {
        EntityType<?>[] types = {EntityHandler.magnetic_golem, EntityHandler.chomper, EntityHandler.crystal_beast, EntityHandler.nightshade,
                EntityHandler.wooden_golem, EntityHandler.straw_golem, EntityHandler.stone_golem, EntityHandler.metal_golem};
        for (EntityType<?> type : types) {
            MobEntity creature = walking(Game.spawn(world, type, 0.0D, 0.0D));
            ResourceLocation texture = draw(creature);
            // Textures must sit in the brirenex namespace under textures/entity/ and resolve on
            // the classpath under /assets/brirenex/; a failure reports the texture as its message.
            assertTrue(texture.toString().startsWith("brirenex:textures/entity/"), texture.toString());
            assertNotNull(getClass().getResource("/assets/brirenex/" + texture.getPath()), texture.toString());
        }

        WoodenGolemEntity standing = Game.spawn(world, EntityHandler.wooden_golem, 0.0D, 0.0D);
        // A fresh golem keeps limb swing and amount at their default 0, so leg1 must stay exactly
        // 0, while the walking one, at 2 and 1, must move it.
        assertEquals(0.0F, modelAfterDrawing(standing, WoodenGolemModel.class).leg1.field_78795_f, 0.0F);
        WoodenGolemEntity walking = walking(Game.spawn(world, EntityHandler.wooden_golem, 0.0D, 0.0D));
        assertNotEquals(0.0F, modelAfterDrawing(walking, WoodenGolemModel.class).leg1.field_78795_f);
    }

    @Test
    void anAttackTimerSwingsTheGolemArmsFromTheTimerNotTheWalk() {
        CreeperEntity target = Game.creeper(world, 1.0D, 0.0D);
        WoodenGolemEntity wooden = walking(Game.spawn(world, EntityHandler.wooden_golem, 0.0D, 0.0D));
        StrawGolemEntity straw = walking(Game.spawn(world, EntityHandler.straw_golem, 0.0D, 0.0D));
        StoneGolemEntity stone = walking(Game.spawn(world, EntityHandler.stone_golem, 0.0D, 0.0D));
        MetalGolemEntity metal = walking(Game.spawn(world, EntityHandler.metal_golem, 0.0D, 0.0D));
        // Walking, with no attack: the arms swing opposite each other.
        float walkingArm = (-0.2F + 1.5F * ((Math.abs(2.0F % 13.0F - 6.5F) - 3.25F) / 3.25F)) * 1.0F;
        assertEquals(walkingArm, modelAfterDrawing(wooden, WoodenGolemModel.class).arm1.field_78795_f, 1.0E-6F);
        assertEquals(walkingArm, modelAfterDrawing(metal, MetalGolemModel.class).arm1.field_78795_f, 1.0E-6F);

        for (MobEntity golem : new MobEntity[] {wooden, straw, stone, metal}) {
            // One hit each, which the test relies on to start the attack timer that the drawing
            // below reads instead of the walk.
            golem.func_70652_k(target);
        }

        // A timer of 10 at partial tick 0 puts both arms at -2 + 1.5, whatever the walk.
        assertEquals(-0.5F, modelAfterDrawing(wooden, WoodenGolemModel.class).arm2.field_78795_f, 1.0E-6F);
        assertEquals(-0.5F, modelAfterDrawing(straw, StrawGolemModel.class).arm1.field_78795_f, 1.0E-6F);
        assertEquals(-0.5F, modelAfterDrawing(stone, StoneGolemModel.class).arm2.field_78795_f, 1.0E-6F);
        assertEquals(-0.5F, modelAfterDrawing(metal, MetalGolemModel.class).arm1.field_78795_f, 1.0E-6F);
    }

    @Test
    void theCrystalBeastsLegsMoveOnlyOnTheGround() {
        // Walking values alone leave leg1 at 0 because field_70122_E starts false; setting it to
        // true is what lets the legs move.
        CrystalBeastEntity beast = walking(Game.spawn(world, EntityHandler.crystal_beast, 0.0D, 0.0D));
        assertEquals(0.0F, modelAfterDrawing(beast, CrystalBeastModel.class).leg1.field_78795_f, 0.0F);
        beast.field_70122_E = true;
        assertNotEquals(0.0F, modelAfterDrawing(beast, CrystalBeastModel.class).leg1.field_78795_f);
    }

    /**
     * The stub MobRenderer passes field_184619_aG as limb swing and field_70721_aZ as swing
     * amount, so this sets them to 2 and 1 and returns the same creature for chaining.
     */
    private static <T extends MobEntity> T walking(T creature) {
        creature.field_184619_aG = 2.0F;
        creature.field_70721_aZ = 1.0F;
        return creature;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> EntityRenderer<? super T> renderer(T creature) {
        // The unchecked cast lets getFactory be looked up by the creature's runtime class; a new
        // renderer is made on every call.
        return RenderingRegistry.getFactory((Class<T>) creature.getClass()).createRenderFor(new EntityRendererManager());
    }

    private static <T extends Entity> ResourceLocation draw(T creature) {
        return renderer(creature).draw(creature, 0.0F);
    }

    private static <T extends Entity, M> M modelAfterDrawing(T creature, Class<M> modelClass) {
        EntityRenderer<? super T> renderer = renderer(creature);
        // The model is read only after the draw, since the draw is what poses it; the cast assumes
        // a MobRenderer, and a wrong modelClass throws ClassCastException.
        renderer.draw(creature, 0.0F);
        return modelClass.cast(((MobRenderer<?, ?>) renderer).getModel());
    }
}
