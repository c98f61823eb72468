/*
 * Builds a ten-part figure from RendererModel pieces and animates it from the entity's walking
 * values and attack timer. The constructor creates every part with fixed numbers and zero angles.
 * func_78088_a first recomputes the leg angles through func_212844_a_, then calls func_78785_a on
 * each part with one scale. Arm angles are written only by func_212843_a_, which reads
 * getAttackTimer; nothing in this class calls it, so the arms keep whatever it last set. All three
 * angle formulas are built on triangleWave.
 */
package brirenex.entity.model;

import brirenex.entity.MetalGolemEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;

/**
 * The bound on T is what lets func_212843_a_ call getAttackTimer on entityIn without a cast.
 */
public class MetalGolemModel<T extends MetalGolemEntity> extends EntityModel<T>
{
    /**
     * Each part is assigned once in the constructor and passed to func_78785_a in func_78088_a, so
     * adding a part takes both steps.
     */
    RendererModel body;
    RendererModel bottombody;
    RendererModel leg1;
    RendererModel leg2;
    RendererModel head;
    RendererModel arm1;
    RendererModel arm2;
    RendererModel headcannon;
    RendererModel cannon;
    RendererModel chin;

    public MetalGolemModel()
    {
        // The same 64, 128 pair is repeated in every part's func_78787_b call below.
        this.field_78090_t = 64;
        this.field_78089_u = 128;
        // The y values given to func_78793_a chain: head -2 plus the middle integer 5 of its
        // func_78789_a call gives body 3, then 3 plus 11 gives bottombody 14, and 14 plus 4 gives
        // the legs' 18.
        this.body = new RendererModel(this, 0, 0);
        this.body.func_78789_a(0f, 0f, 0f, 7, 11, 7);
        this.body.func_78793_a(-2f, 3f, -3f);
        this.body.func_78787_b(64, 128);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0f, 0f, 0f);
        this.bottombody = new RendererModel(this, 0, 19);
        this.bottombody.func_78789_a(0f, 0f, 0f, 7, 4, 7);
        this.bottombody.func_78793_a(-2f, 14f, -3f);
        this.bottombody.func_78787_b(64, 128);
        this.bottombody.field_78809_i = true;
        this.setRotation(this.bottombody, 0f, 0f, 0f);
        this.leg1 = new RendererModel(this, 30, 0);
        this.leg1.func_78789_a(0f, 0f, 0f, 3, 6, 3);
        this.leg1.func_78793_a(-2f, 18f, -1f);
        this.leg1.func_78787_b(64, 128);
        this.leg1.field_78809_i = true;
        this.setRotation(this.leg1, 0f, 0f, 0f);
        // leg2 repeats leg1's numbers except the x passed to func_78793_a, 2 against -2; arm2
        // likewise differs from arm1 only in x, 5 against -7.
        this.leg2 = new RendererModel(this, 30, 0);
        this.leg2.func_78789_a(0f, 0f, 0f, 3, 6, 3);
        this.leg2.func_78793_a(2f, 18f, -1f);
        this.leg2.func_78787_b(64, 128);
        this.leg2.field_78809_i = true;
        this.setRotation(this.leg2, 0f, 0f, 0f);
        this.head = new RendererModel(this, 23, 40);
        this.head.func_78789_a(0f, 0f, 0f, 5, 5, 5);
        this.head.func_78793_a(-1f, -2f, -2f);
        this.head.func_78787_b(64, 128);
        this.head.field_78809_i = true;
        this.setRotation(this.head, 0f, 0f, 0f);
        this.arm1 = new RendererModel(this, 30, 11);
        this.arm1.func_78789_a(0f, 0f, 0f, 5, 15, 5);
        this.arm1.func_78793_a(-7f, 4f, -2f);
        this.arm1.func_78787_b(64, 128);
        this.arm1.field_78809_i = true;
        this.setRotation(this.arm1, 0f, 0f, 0f);
        this.arm2 = new RendererModel(this, 30, 11);
        this.arm2.func_78789_a(0f, 0f, 0f, 5, 15, 5);
        this.arm2.func_78793_a(5f, 4f, -2f);
        this.arm2.func_78787_b(64, 128);
        this.arm2.field_78809_i = true;
        this.setRotation(this.arm2, 0f, 0f, 0f);
        // headcannon's y of -6 plus its middle integer 4 gives -2, the head's y.
        this.headcannon = new RendererModel(this, 1, 40);
        this.headcannon.func_78789_a(0f, 0f, 0f, 3, 4, 3);
        this.headcannon.func_78793_a(0f, -6f, -1f);
        this.headcannon.func_78787_b(64, 128);
        this.headcannon.field_78809_i = true;
        this.setRotation(this.headcannon, 0f, 0f, 0f);
        this.cannon = new RendererModel(this, 1, 49);
        this.cannon.func_78789_a(0f, 0f, 0f, 1, 2, 5);
        this.cannon.func_78793_a(1f, -5f, -6f);
        this.cannon.func_78787_b(64, 128);
        this.cannon.field_78809_i = true;
        this.setRotation(this.cannon, 0f, 0f, 0f);
        this.chin = new RendererModel(this, 23, 55);
        this.chin.func_78789_a(0f, 0f, 0f, 5, 2, 2);
        this.chin.func_78793_a(-1f, 1f, -4f);
        this.chin.func_78787_b(64, 128);
        this.chin.field_78809_i = true;
        this.setRotation(this.chin, 0f, 0f, 0f);
    }

    @Override
    public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.body.func_78785_a(scale);
        this.bottombody.func_78785_a(scale);
        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.arm1.func_78785_a(scale);
        this.arm2.func_78785_a(scale);
        this.headcannon.func_78785_a(scale);
        this.cannon.func_78785_a(scale);
        this.chin.func_78785_a(scale);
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
        // The legs move in opposite phase. At limbSwing 0 the wave is 1, so with limbSwingAmount 1
        // leg1 gets -1.5 and leg2 gets 1.5; at limbSwing 6.5 the wave is -1 and the signs swap. A
        // limbSwingAmount of 0 leaves both at 0.
        this.leg1.field_78795_f =-1.5f*this.triangleWave(limbSwing, 13f)*limbSwingAmount;
        this.leg2.field_78795_f = 1.5f*this.triangleWave(limbSwing, 13f)*limbSwingAmount;
        // The legs' second angle is forced back to 0 on every call.
        this.leg1.field_78796_g = 0f;
        this.leg2.field_78796_g = 0f;
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
        int attackTimer = entityIn.getAttackTimer();
        // Any positive attackTimer replaces the walking swing entirely, and both arms then get the
        // same angle.
        if (attackTimer > 0)
        {
            // The input must stay positive; the triangle wave leaves [-1, 1] for negative values.
            // With attackTimer >= 1 and partialTick below 1 it always does. Example: attackTimer = 10
            // gives wave 1, so the angle is -0.5. attackTimer = 5 gives wave -1, so the angle is -3.5.
            this.arm1.field_78795_f = -2f + 1.5f * this.triangleWave(attackTimer - partialTick, 10f);
            this.arm2.field_78795_f = -2f + 1.5f * this.triangleWave(attackTimer - partialTick, 10f);
        }
        else
        {
            // While walking, the arms swing opposite each other around a -0.2 bias, all scaled by
            // limbSwingAmount. At limbSwing 0 and amount 1, arm1 gets 1.3 and arm2 gets -1.7;
            // amount 0 puts both at 0, bias included.
            this.arm1.field_78795_f = (-0.2f + 1.5f * this.triangleWave(limbSwing, 13f)) * limbSwingAmount;
            this.arm2.field_78795_f = (-0.2f - 1.5f * this.triangleWave(limbSwing, 13f)) * limbSwingAmount;
        }
    }
    // Triangle wave in [-1, 1] with the given period
    private float triangleWave(float val, float period)
    {
        // With v = val % period and p = period, v = 0 gives (p/2 - p/4)/(p/4) = 1, v = p/2 gives
        // -1, and v = 3.25 with p = 13 gives 0. Callers here pass only 10 and 13.
        return (Math.abs(val % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
    }
}
