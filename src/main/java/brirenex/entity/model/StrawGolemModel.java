/*
 * Builds a six-part figure from RendererModel pieces and swings its legs and arms from walking
 * values and the entity's attack timer. The constructor sets each part's numbers and zero angles.
 * func_78088_a refreshes the leg angles via func_212844_a_, then calls func_78785_a on every part
 * with the same scale. The arm angles come only from func_212843_a_, which this class never calls
 * itself. Every angle formula uses triangleWave.
 */
package brirenex.entity.model;

import brirenex.entity.StrawGolemEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;

/**
 * The StrawGolemEntity bound gives func_212843_a_ access to getAttackTimer.
 */
public class StrawGolemModel<T extends StrawGolemEntity> extends EntityModel<T>
{
    /**
     * Every part is built in the constructor and passed to func_78785_a in func_78088_a.
     */
    RendererModel body;
    RendererModel bottombody;
    RendererModel leg1;
    RendererModel leg2;
    RendererModel arm1;
    RendererModel arm2;

    public StrawGolemModel()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // The y values passed to func_78793_a stack: the body's 7 plus the middle integer 9 of its
        // func_78789_a call gives bottombody's 16, and 16 plus 3 gives the legs' 19.
        this.body = new RendererModel(this, 0, 0);
        this.body.func_78789_a(0f, 0f, 0f, 9, 9, 9);
        this.body.func_78793_a(-4f, 7f, -5f);
        this.body.func_78787_b(64, 64);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0f, 0f, 0f);
        this.bottombody = new RendererModel(this, 0, 21);
        this.bottombody.func_78789_a(0f, 0f, 0f, 7, 3, 5);
        this.bottombody.func_78793_a(-3f, 16f, -3f);
        this.bottombody.func_78787_b(64, 64);
        this.bottombody.field_78809_i = true;
        this.setRotation(this.bottombody, 0f, 0f, 0f);
        this.leg1 = new RendererModel(this, 30, 21);
        this.leg1.func_78789_a(0f, 0f, 0f, 3, 5, 3);
        this.leg1.func_78793_a(-3f, 19f, -2f);
        this.leg1.func_78787_b(64, 64);
        this.leg1.field_78809_i = true;
        this.setRotation(this.leg1, 0f, 0f, 0f);
        this.leg2 = new RendererModel(this, 30, 21);
        this.leg2.func_78789_a(0f, 0f, 0f, 3, 5, 3);
        this.leg2.func_78793_a(1f, 19f, -2f);
        this.leg2.func_78787_b(64, 64);
        this.leg2.field_78809_i = true;
        this.setRotation(this.leg2, 0f, 0f, 0f);
        this.arm1 = new RendererModel(this, 6, 34);
        this.arm1.func_78789_a(0f, 0f, 0f, 3, 12, 3);
        this.arm1.func_78793_a(-7f, 8f, -2f);
        this.arm1.func_78787_b(64, 64);
        this.arm1.field_78809_i = true;
        this.setRotation(this.arm1, 0f, 0f, 0f);
        // arm2 and leg2 repeat their partners' numbers except the x in func_78793_a: arms -7 and
        // 5, legs -3 and 1.
        this.arm2 = new RendererModel(this, 6, 34);
        this.arm2.func_78789_a(0f, 0f, 0f, 3, 12, 3);
        this.arm2.func_78793_a(5f, 8f, -2f);
        this.arm2.func_78787_b(64, 64);
        this.arm2.field_78809_i = true;
        this.setRotation(this.arm2, 0f, 0f, 0f);
    }

    @Override
    public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.body.func_78785_a(scale);
        this.bottombody.func_78785_a(scale);
        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);
        this.arm1.func_78785_a(scale);
        this.arm2.func_78785_a(scale);
    }

    private void setRotation(RendererModel model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_212844_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        // The legs move in opposite phase. limbSwing 0 with amount 1 gives leg1 -1.5 and leg2 1.5,
        // and a limbSwingAmount of 0 holds both at 0.
        this.leg1.field_78795_f =-1.5f*this.triangleWave(limbSwing, 13f)*limbSwingAmount;
        this.leg2.field_78795_f = 1.5f*this.triangleWave(limbSwing, 13f)*limbSwingAmount;
        this.leg1.field_78796_g = 0f;
        this.leg2.field_78796_g = 0f;
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
        int attackTimer = entityIn.getAttackTimer();
        // Example with a fractional tick: attackTimer 1 and partialTick 0.5 give an input of 0.5
        // and a wave of 0.8, so both arms get -2 + 1.2 = -0.8.
        if (attackTimer > 0)
        {
            // attackTimer - partialTick stays positive, so the wave remains in [-1, 1]. The arms range
            // from -0.5 rad (attackTimer = 10) to -3.5 rad (attackTimer = 5).
            this.arm1.field_78795_f = -2f + 1.5f * this.triangleWave(attackTimer - partialTick, 10f);
            this.arm2.field_78795_f = -2f + 1.5f * this.triangleWave(attackTimer - partialTick, 10f);
        }
        else
        {
            // At limbSwing 0 and amount 1, arm1 gets 1.3 and arm2 gets -1.7.
            this.arm1.field_78795_f = (-0.2f + 1.5f * this.triangleWave(limbSwing, 13f)) * limbSwingAmount;
            this.arm2.field_78795_f = (-0.2f -1.5f * this.triangleWave(limbSwing, 13f)) * limbSwingAmount;
        }
    }
    // Triangle wave in [-1, 1] with the given period
    private float triangleWave(float val, float period)
    {
        // With period 13, val 0 gives 1, val 6.5 gives -1, and val 3.25 gives 0; a negative val
        // pushes the result into [1, 5).
        return (Math.abs(val % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
    }
}
