/*
 * Builds a nine-part wooden golem model on a 128 by 128 texture and draws it part by part.
 * func_78088_a first runs func_212844_a_ to swing the legs, then draws each part, skipping some
 * when entityIn.func_110143_aJ() is at or below that part's threshold. func_212843_a_ sets both
 * arm angles, either from the entity's attack timer or from the same walk wave the legs use. Both
 * animation methods share triangleWave, which maps a phase onto a wave between -1 and 1.
 */
package brirenex.entity.model;

import brirenex.entity.WoodenGolemEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WoodenGolemModel<T extends WoodenGolemEntity> extends EntityModel<T> {
    /**
     * Each part is built once in the constructor. The leg and arm angles are rewritten whenever an
     * animation method runs, so between calls they keep the last values set.
     */
    RendererModel head;
    RendererModel body;
    RendererModel downbody;
    RendererModel leg1;
    RendererModel leg2;
    RendererModel arm1;
    RendererModel arm2;
    RendererModel nose;
    RendererModel hat;

    public WoodenGolemModel() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        // Every part repeats the same five calls with different numbers. The y values of the
        // second call order the parts from the hat at -12, through head, body and lower body, down
        // to the legs at 17.
        this.head = new RendererModel(this, 0, 0);
        this.head.func_78789_a(0.0F, 0.0F, 0.0F, 5, 6, 5);
        this.head.func_78793_a(-2.0F, -6.0F, -2.0F);
        this.head.func_78787_b(128, 128);
        this.head.field_78809_i = true;
        this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
        this.body = new RendererModel(this, 0, 21);
        this.body.func_78789_a(0.0F, 0.0F, 0.0F, 9, 13, 10);
        this.body.func_78793_a(-4.0F, 0.0F, -4.0F);
        this.body.func_78787_b(128, 128);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
        this.downbody = new RendererModel(this, 0, 46);
        this.downbody.func_78789_a(0.0F, 0.0F, 0.0F, 7, 4, 8);
        this.downbody.func_78793_a(-3.0F, 13.0F, -3.0F);
        this.downbody.func_78787_b(128, 128);
        this.downbody.field_78809_i = true;
        this.setRotation(this.downbody, 0.0F, 0.0F, 0.0F);
        this.leg1 = new RendererModel(this, 40, 0);
        this.leg1.func_78789_a(0.0F, 0.0F, 0.0F, 3, 7, 3);
        this.leg1.func_78793_a(-3.0F, 17.0F, -1.0F);
        this.leg1.func_78787_b(128, 128);
        this.leg1.field_78809_i = true;
        this.setRotation(this.leg1, 0.0F, 0.0F, 0.0F);
        // leg2 copies leg1's texture start (40, 0) and box sizes, so both legs draw the same
        // texture region; only its x of 1 instead of -3 differs. arm2 likewise shares arm1's (63,
        // 0) start and box.
        this.leg2 = new RendererModel(this, 40, 0);
        this.leg2.func_78789_a(0.0F, 0.0F, 0.0F, 3, 7, 3);
        this.leg2.func_78793_a(1.0F, 17.0F, -1.0F);
        this.leg2.func_78787_b(128, 128);
        this.leg2.field_78809_i = true;
        this.setRotation(this.leg2, 0.0F, 0.0F, 0.0F);

        this.arm1 = new RendererModel(this, 63, 0);
        this.arm1.func_78789_a(0.0F, 0.0F, 0.0F, 5, 16, 5);
        this.arm1.func_78793_a(-9.0F, 1.0F, -2.0F);
        this.arm1.func_78787_b(128, 128);
        this.arm1.field_78809_i = true;
        this.setRotation(this.arm1, 0.0F, 0.0F, 0.0F);
        this.arm2 = new RendererModel(this, 63, 0);
        this.arm2.func_78789_a(0.0F, 0.0F, 0.0F, 5, 16, 5);
        this.arm2.func_78793_a(5.0F, 1.0F, -2.0F);
        this.arm2.func_78787_b(128, 128);
        this.arm2.field_78809_i = true;
        this.setRotation(this.arm2, 0.0F, 0.0F, 0.0F);

        this.nose = new RendererModel(this, 23, 2);
        this.nose.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 4);
        this.nose.func_78793_a(0.0F, -3.0F, -6.0F);
        this.nose.func_78787_b(128, 128);
        this.nose.field_78809_i = true;
        this.setRotation(this.nose, 0.0F, 0.0F, 0.0F);

        this.hat = new RendererModel(this, 0, 70);
        this.hat.func_78789_a(0.0F, 0.0F, 0.0F, 7, 6, 7);
        this.hat.func_78793_a(-3.0F, -12.0F, -3.0F);
        this.hat.func_78787_b(128, 128);
        this.hat.field_78809_i = true;
        this.setRotation(this.hat, 0.0F, 0.0F, 0.0F);
    }

    public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The angles are set before any part is drawn, so the legs show this call's swing rather
        // than the previous one.
        func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Only the lower body and legs always draw. With a value of 12, for example, head, body
        // and nose draw, while hat (over 15), arm2 (over 20) and arm1 (over 40) are skipped.
        if (entityIn.func_110143_aJ() > 10) head.func_78785_a(scale);
        if (entityIn.func_110143_aJ() > 5) body.func_78785_a(scale);
        downbody.func_78785_a(scale);
        leg1.func_78785_a(scale);
        leg2.func_78785_a(scale);
        if (entityIn.func_110143_aJ() > 40) arm1.func_78785_a(scale);
        if (entityIn.func_110143_aJ() > 20) arm2.func_78785_a(scale);
        if (entityIn.func_110143_aJ() > 10) nose.func_78785_a(scale);
        if (entityIn.func_110143_aJ() > 15) hat.func_78785_a(scale);
    }
    private void setRotation(RendererModel model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g= y;
        model.field_78808_h = z;
    }

    @SuppressWarnings("Duplicates")
    public void func_212844_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // Both legs use one wave with opposite signs. With limbSwing 0 the wave is 1, so at
        // limbSwingAmount 1 leg1 gets -1.5 and leg2 gets 1.5; at amount 0 both rest at 0.
        this.leg1.field_78795_f = -1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.leg2.field_78795_f = 1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.leg1.field_78796_g = 0.0F;
        this.leg2.field_78796_g = 0.0F;
    }

    @SuppressWarnings("Duplicates")
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // Any positive timer overrides the walk swing, and both arms then take the same angle.
        int attackTimer = entityIn.getAttackTimer();
        if (attackTimer > 0) {
            // Subtracting partialTick smooths the arm between ticks; with attackTimer = 10 and
            // partialTick 0 the wave gives 1, so the arm sits at -0.5 radians.
            this.arm1.field_78795_f = -2.0F + 1.5F * this.triangleWave(attackTimer - partialTick, 10.0F);
            this.arm2.field_78795_f = -2.0F + 1.5F * this.triangleWave(attackTimer - partialTick, 10.0F);
        } else {
            // While walking, the arms swing opposite each other around a -0.2 offset, and the
            // whole value is scaled by limbSwingAmount, so at amount 0 both arms sit at 0.
            this.arm1.field_78795_f = (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            this.arm2.field_78795_f = (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
        }
    }

    @SuppressWarnings("Duplicates")
    private float triangleWave(float value, float period) {
        // For a non-negative value the result is 1 at 0, 0 at a quarter period and -1 at half a
        // period. With period 13, value 3.25 gives (|3.25 - 6.5| - 3.25) / 3.25 = 0.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
