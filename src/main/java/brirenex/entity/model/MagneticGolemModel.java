/*
 * Defines the Magnetic Golem's client-only model: ten box parts on a 64 by 128 texture, built once
 * with zero angles. Every constructor ends in the three-argument one, which creates all parts.
 * Each render call first recomputes the two leg angles through func_212844_a_ and then draws all
 * parts at the given scale. The arms, head, nose and magnet parts are never animated.
 */
package brirenex.entity.model;

import brirenex.entity.MagneticGolemEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MagneticGolemModel<T extends MagneticGolemEntity> extends EntityModel<T> {
    /**
     * All parts are final and assigned once in the three-argument constructor. lefthand and
     * righthand share texture offset 30,15, both legs share 10,15, and magnetleft and magnetright
     * share 0,78.
     */
    private final RendererModel head;
    private final RendererModel body;
    private final RendererModel lefthand;
    private final RendererModel righthand;
    private final RendererModel leftleg;
    private final RendererModel rightleg;
    private final RendererModel magnetbottom;
    private final RendererModel magnetleft;
    private final RendererModel magnetright;
    private final RendererModel nose;

    public MagneticGolemModel() {
        // Chains to the one-argument constructor with 0.0, which in turn supplies -7.0 as the
        // second value.
        this(0.0F);
    }

    public MagneticGolemModel(float size) {
        this(size, -7.0F);
    }

    public MagneticGolemModel(float size, float yOffset) {
        // The texture is twice as tall as wide here. The same 64, 128 pair is repeated for every
        // part, so the offsets at rows 70, 78 and 87 used by the magnet and nose parts lie inside
        // it.
        this.field_78090_t = 64;
        this.field_78089_u = 128;
        this.head = new RendererModel(this, 0, 0);
        this.head.func_78789_a(0.0F, 0.0F, 0.0F, 6, 6, 6);
        this.head.func_78793_a(-3.0F, 2.0F, -3.0F);
        this.head.func_78787_b(64, 128);
        this.head.field_78809_i = true;
        setRotation(this.head, 0.0F, 0.0F, 0.0F);
        this.body = new RendererModel(this, 0, 40);
        this.body.func_78789_a(0.0F, 0.0F, 0.0F, 10, 10, 10);
        this.body.func_78793_a(-5.0F, 8.0F, -5.0F);
        this.body.func_78787_b(64, 128);
        this.body.field_78809_i = true;
        setRotation(this.body, 0.0F, 0.0F, 0.0F);
        this.lefthand = new RendererModel(this, 30, 15);
        this.lefthand.func_78789_a(0.0F, 0.0F, 0.0F, 4, 11, 4);
        this.lefthand.func_78793_a(-9.0F, 9.0F, -2.0F);
        this.lefthand.func_78787_b(64, 128);
        this.lefthand.field_78809_i = true;
        setRotation(this.lefthand, 0.0F, 0.0F, 0.0F);
        this.righthand = new RendererModel(this, 30, 15);
        this.righthand.func_78789_a(0.0F, 0.0F, 0.0F, 4, 11, 4);
        this.righthand.func_78793_a(5.0F, 9.0F, -2.0F);
        this.righthand.func_78787_b(64, 128);
        this.righthand.field_78809_i = true;
        setRotation(this.righthand, 0.0F, 0.0F, 0.0F);
        this.leftleg = new RendererModel(this, 10, 15);
        this.leftleg.func_78789_a(0.0F, 0.0F, 0.0F, 4, 6, 4);
        this.leftleg.func_78793_a(-5.0F, 18.0F, -2.0F);
        this.leftleg.func_78787_b(64, 128);
        this.leftleg.field_78809_i = true;
        setRotation(this.leftleg, 0.0F, 0.0F, 0.0F);
        this.rightleg = new RendererModel(this, 10, 15);
        this.rightleg.func_78789_a(0.0F, 0.0F, 0.0F, 4, 6, 4);
        this.rightleg.func_78793_a(1.0F, 18.0F, -2.0F);
        this.rightleg.func_78787_b(64, 128);
        this.rightleg.field_78809_i = true;
        setRotation(this.rightleg, 0.0F, 0.0F, 0.0F);
        this.magnetbottom = new RendererModel(this, 0, 70);
        this.magnetbottom.func_78789_a(0.0F, 0.0F, 0.0F, 6, 1, 2);
        this.magnetbottom.func_78793_a(-3.0F, 1.0F, -1.0F);
        this.magnetbottom.func_78787_b(64, 128);
        this.magnetbottom.field_78809_i = true;
        setRotation(this.magnetbottom, 0.0F, 0.0F, 0.0F);
        this.magnetleft = new RendererModel(this, 0, 78);
        this.magnetleft.func_78789_a(0.0F, 0.0F, 0.0F, 1, 4, 2);
        this.magnetleft.func_78793_a(-3.0F, -3.0F, -1.0F);
        this.magnetleft.func_78787_b(64, 128);
        this.magnetleft.field_78809_i = true;
        setRotation(this.magnetleft, 0.0F, 0.0F, 0.0F);
        this.magnetright = new RendererModel(this, 0, 78);
        this.magnetright.func_78789_a(0.0F, 0.0F, 0.0F, 1, 4, 2);
        this.magnetright.func_78793_a(2.0F, -3.0F, -1.0F);
        this.magnetright.func_78787_b(64, 128);
        this.magnetright.field_78809_i = true;
        setRotation(this.magnetright, 0.0F, 0.0F, 0.0F);
        this.nose = new RendererModel(this, 2, 87);
        this.nose.func_78789_a(0.0F, 0.0F, 0.0F, 2, 4, 1);
        this.nose.func_78793_a(-1.0F, 4.0F, -4.0F);
        this.nose.func_78787_b(64, 128);
        this.nose.field_78809_i = true;
        setRotation(this.nose, 0.0F, 0.0F, 0.0F);
    }


    @Override
    public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Angles are refreshed before drawing, so each part is drawn with this call's walk values
        // rather than the previous call's.
        this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.lefthand.func_78785_a(scale);
        this.righthand.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        this.magnetbottom.func_78785_a(scale);
        this.magnetleft.func_78785_a(scale);
        this.magnetright.func_78785_a(scale);
        this.nose.func_78785_a(scale);
    }

    /**
     * Sets the rotation of a model part
     */
    private void setRotation(RendererModel model, float x, float y, float z) {
        // The constructor calls this with zeros for every part, so all parts start unrotated.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    public void func_212844_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // The legs mirror each other, taking the same wave value with opposite signs. With period
        // 13 and limbSwingAmount 1, limbSwing 0 gives leftleg -1.5 and rightleg 1.5, limbSwing
        // 3.25 gives 0 for both, and 6.5 reverses them to 1.5 and -1.5. Unlike the Crystal Beast's
        // legs, these update on every call with no condition.
        this.leftleg.field_78795_f = -1.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.rightleg.field_78795_f = 1.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        // The y angles are forced to 0 on every call, so the legs only ever pivot on their x
        // angle.
        this.leftleg.field_78796_g = 0.0F;
        this.rightleg.field_78796_g = 0.0F;
    }

    /**
     * For non-negative positions, the result falls from 1 to -1 over the first half of the period
     * and returns to 1 over the second half. With period 13, position 0 gives 1, 6.5 gives -1, and
     * 13 gives 1.
     */
    private float triangleWave(float position, float period) {
        return (Math.abs(position % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
