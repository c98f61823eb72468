/*
 * Builds an eleven-part figure from RendererModel pieces and moves its limbs from the entity's
 * walking values and attack timer. The constructor fixes every part's numbers and sets all angles
 * to zero. func_78088_a recomputes only the leg angles, through func_212844_a_, and then calls
 * func_78785_a on every part with the same scale. The arms change only in func_212843_a_, which no
 * code in this class calls; it chooses between an attack pose and a walking swing. Both animation
 * methods derive their angles from triangleWave.
 */
package brirenex.entity.model;

import brirenex.entity.StoneGolemEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;

/**
 * T must extend StoneGolemEntity so that func_212843_a_ can read getAttackTimer directly from
 * entityIn.
 */
public class StoneGolemModel<T extends StoneGolemEntity> extends EntityModel<T>
{
    /**
     * Every part is set up in the constructor and passed to func_78785_a in func_78088_a; a new
     * part must be added in both places.
     */
    RendererModel body;
    RendererModel bottombody;
    RendererModel head;
    RendererModel arm1;
    RendererModel arm2;
    RendererModel leg1;
    RendererModel leg2;
    RendererModel horn;
    RendererModel horn2;
    RendererModel horntop;
    RendererModel horntop2;

    public StoneGolemModel()
    {
        // This 64, 64 pair reappears in each part's func_78787_b call.
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // The y values given to func_78793_a stack. The head's -4 plus the middle integer 5 of its
        // func_78789_a call gives the body's 1. Then 1 plus 13 gives bottombody's 14, and 14 plus
        // 4 gives the legs' 18.
        this.body = new RendererModel(this, 0, 0);
        this.body.func_78789_a(0f, 0f, 0f, 9, 13, 7);
        this.body.func_78793_a(-4f, 1f, -4f);
        this.body.func_78787_b(64, 64);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0f, 0f, 0f);
        this.bottombody = new RendererModel(this, 0, 22);
        this.bottombody.func_78789_a(0f, 0f, 0f, 7, 4, 5);
        this.bottombody.func_78793_a(-3f, 14f, -3f);
        this.bottombody.func_78787_b(64, 64);
        this.bottombody.field_78809_i = true;
        this.setRotation(this.bottombody, 0f, 0f, 0f);
        this.head = new RendererModel(this, 35, 0);
        this.head.func_78789_a(0f, 0f, 0f, 5, 5, 5);
        this.head.func_78793_a(-2f, -4f, -3f);
        this.head.func_78787_b(64, 64);
        this.head.field_78809_i = true;
        this.setRotation(this.head, 0f, 0f, 0f);
        this.arm1 = new RendererModel(this, 35, 13);
        this.arm1.func_78789_a(0f, 0f, 0f, 5, 15, 5);
        this.arm1.func_78793_a(-9f, 2f, -3f);
        this.arm1.func_78787_b(64, 64);
        this.arm1.field_78809_i = true;
        this.setRotation(this.arm1, 0f, 0f, 0f);
        // Each paired part matches its partner except the x passed to func_78793_a: arms -9 and 5,
        // legs -3 and 1, horns 3 and -7.
        this.arm2 = new RendererModel(this, 35, 13);
        this.arm2.func_78789_a(0f, 0f, 0f, 5, 15, 5);
        this.arm2.func_78793_a(5f, 2f, -3f);
        this.arm2.func_78787_b(64, 64);
        this.arm2.field_78809_i = true;
        this.setRotation(this.arm2, 0f, 0f, 0f);
        this.leg1 = new RendererModel(this, 35, 35);
        this.leg1.func_78789_a(0f, 0f, 0f, 3, 6, 3);
        this.leg1.func_78793_a(-3f, 18f, -2f);
        this.leg1.func_78787_b(64, 64);
        this.leg1.field_78809_i = true;
        this.setRotation(this.leg1, 0f, 0f, 0f);
        this.leg2 = new RendererModel(this, 35, 35);
        this.leg2.func_78789_a(0f, 0f, 0f, 3, 6, 3);
        this.leg2.func_78793_a(1f, 18f, -2f);
        this.leg2.func_78787_b(64, 64);
        this.leg2.field_78809_i = true;
        this.setRotation(this.leg2, 0f, 0f, 0f);
        this.horn = new RendererModel(this, 0, 40);
        this.horn.func_78789_a(0f, 0f, 0f, 5, 3, 3);
        this.horn.func_78793_a(3f, -3f, -2f);
        this.horn.func_78787_b(64, 64);
        this.horn.field_78809_i = true;
        this.setRotation(this.horn, 0f, 0f, 0f);
        this.horn2 = new RendererModel(this, 0, 40);
        this.horn2.func_78789_a(0f, 0f, 0f, 5, 3, 3);
        this.horn2.func_78793_a(-7f, -3f, -2f);
        this.horn2.func_78787_b(64, 64);
        this.horn2.field_78809_i = true;
        this.setRotation(this.horn2, 0f, 0f, 0f);
        // horntop's y of -8 plus its middle integer 5 gives -3, the y of both horns.
        this.horntop = new RendererModel(this, 0, 51);
        this.horntop.func_78789_a(0f, 0f, 0f, 3, 5, 3);
        this.horntop.func_78793_a(5f, -8f, -2f);
        this.horntop.func_78787_b(64, 64);
        this.horntop.field_78809_i = true;
        this.setRotation(this.horntop, 0f, 0f, 0f);
        this.horntop2 = new RendererModel(this, 0, 51);
        this.horntop2.func_78789_a(0f, 0f, 0f, 3, 5, 3);
        this.horntop2.func_78793_a(-7f, -8f, -2f);
        this.horntop2.func_78787_b(64, 64);
        this.horntop2.field_78809_i = true;
        this.setRotation(this.horntop2, 0f, 0f, 0f);
    }

    @Override
    public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only the leg angles are refreshed here; the arms carry whatever func_212843_a_ last
        // wrote.
        this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.body.func_78785_a(scale);
        this.bottombody.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.arm1.func_78785_a(scale);
        this.arm2.func_78785_a(scale);
        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);
        this.horn.func_78785_a(scale);
        this.horn2.func_78785_a(scale);
        this.horntop.func_78785_a(scale);
        this.horntop2.func_78785_a(scale);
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
        // At limbSwing 3.25 the wave is 0, so both legs pass through 0. At limbSwing 6.5 with
        // limbSwingAmount 0.5, the wave is -1, giving leg1 0.75 and leg2 -0.75.
        this.leg1.field_78795_f =-1.5f*this.triangleWave(limbSwing, 13f)*limbSwingAmount;
        this.leg2.field_78795_f = 1.5f*this.triangleWave(limbSwing, 13f)*limbSwingAmount;
        this.leg1.field_78796_g = 0f;
        // Both legs' second angle is reset to 0 on every call.
        this.leg2.field_78796_g = 0f;
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
        int attackTimer = entityIn.getAttackTimer();
        // A positive attackTimer gives both arms the same attack angle; otherwise they follow the
        // walking swing.
        if (attackTimer > 0)
        {
            // The input is always at least attackTimer - 1 > 0 here, which keeps the wave within
            // [-1, 1]. Example: attackTimer = 10 gives -0.5 rad, and attackTimer = 5 gives -3.5 rad,
            // the arms raised furthest.
            this.arm1.field_78795_f = -2f + 1.5f * this.triangleWave(attackTimer - partialTick, 10f);
            this.arm2.field_78795_f = -2f + 1.5f * this.triangleWave(attackTimer - partialTick, 10f);
        }
        else
        {
            // At limbSwing 6.5 and limbSwingAmount 1 the wave is -1, so arm1 gets -1.7 and arm2
            // gets 1.3. limbSwingAmount 0 zeroes both, including the -0.2 bias.
            this.arm1.field_78795_f = (-0.2f + 1.5f * this.triangleWave(limbSwing, 13f)) * limbSwingAmount;
            this.arm2.field_78795_f = (-0.2f -1.5f * this.triangleWave(limbSwing, 13f)) * limbSwingAmount;
        }
    }
    // Triangle wave in [-1, 1] with the given period
    private float triangleWave(float val, float period)
    {
        // With period 10, val 0 gives 1, val 5 gives -1, and val 2.5 or 7.5 gives 0. A negative
        // val makes Java's % negative, and the result then falls in [1, 5).
        return (Math.abs(val % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
    }
}
