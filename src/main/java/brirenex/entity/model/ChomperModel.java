/*
 * Defines the Chomper's client-only model of nine box parts on a 128 by 64 texture and animates
 * its legs. The constructor builds every part once with zero angles. Each render call first
 * rewrites the four leg angles from the walk values through func_212844_a_, then draws all nine
 * parts at the given scale. Only the legs change after construction, so the body and eye parts
 * never move relative to one another.
 */
package brirenex.entity.model;

import brirenex.entity.ChomperEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ChomperModel<T extends ChomperEntity> extends EntityModel<T> {

	/**
	 * Parts are created once in the constructor and reused on every call. eyelit and eyelit2 share
	 * the texture offset 0,21, eye and eye2 share 10,21, and all four legs share 40,30.
	 */
	RendererModel body;
    RendererModel eyelit;
    RendererModel eyelit2;
    RendererModel eye;
    RendererModel eye2;
    RendererModel leg1;
    RendererModel leg2;
    RendererModel leg3;
    RendererModel leg4;

  public ChomperModel() {
    this.field_78090_t = 128;
    this.field_78089_u = 64;

      body = new RendererModel(this, 0, 0);
      body.func_78789_a(0F, 0F, 0F, 12, 8, 10);
      body.func_78793_a(-6F, 12F, -4F);
      body.func_78787_b(128, 64);
      body.field_78809_i = true;
      setRotation(body, 0F, 0F, 0F);
      eyelit = new RendererModel(this, 0, 21);
      eyelit.func_78789_a(0F, 0F, 0F, 1, 6, 1);
      eyelit.func_78793_a(-5F, 6F, 0F);
      eyelit.func_78787_b(128, 64);
      eyelit.field_78809_i = true;
      setRotation(eyelit, 0F, 0F, 0F);
      eyelit2 = new RendererModel(this, 0, 21);
      eyelit2.func_78789_a(0F, 0F, 0F, 1, 6, 1);
      eyelit2.func_78793_a(4F, 6F, 0F);
      eyelit2.func_78787_b(128, 64);
      eyelit2.field_78809_i = true;
      setRotation(eyelit2, 0F, 0F, 0F);
      eye = new RendererModel(this, 10, 21);
      eye.func_78789_a(0F, 0F, 0F, 3, 5, 3);
      eye.func_78793_a(-6F, 1F, -1F);
      eye.func_78787_b(128, 64);
      eye.field_78809_i = true;
      setRotation(eye, 0F, 0F, 0F);
      eye2 = new RendererModel(this, 10, 21);
      eye2.func_78789_a(0F, 0F, 0F, 3, 5, 3);
      eye2.func_78793_a(3F, 1F, -1F);
      eye2.func_78787_b(128, 64);
      eye2.field_78809_i = true;
      setRotation(eye2, 0F, 0F, 0F);
      // The legs sit at the corners of a square. leg1 and leg4 are diagonal (-5,-3 and 2,2 in the
      // first and third position values), and so are leg2 and leg3. The animation's phase pairing
      // relies on this layout.
      leg1 = new RendererModel(this, 40, 30);
      leg1.func_78789_a(0F, 0F, 0F, 3, 4, 3);
      leg1.func_78793_a(-5F, 20F, -3F);
      leg1.func_78787_b(128, 64);
      leg1.field_78809_i = true;
      setRotation(leg1, 0F, 0F, 0F);
      leg2 = new RendererModel(this, 40, 30);
      leg2.func_78789_a(0F, 0F, 0F, 3, 4, 3);
      leg2.func_78793_a(2F, 20F, -3F);
      leg2.func_78787_b(128, 64);
      leg2.field_78809_i = true;
      setRotation(leg2, 0F, 0F, 0F);
      leg3 = new RendererModel(this, 40, 30);
      leg3.func_78789_a(0F, 0F, 0F, 3, 4, 3);
      leg3.func_78793_a(-5F, 20F, 2F);
      leg3.func_78787_b(128, 64);
      leg3.field_78809_i = true;
      setRotation(leg3, 0F, 0F, 0F);
      leg4 = new RendererModel(this, 40, 30);
      leg4.func_78789_a(0F, 0F, 0F, 3, 4, 3);
      leg4.func_78793_a(2F, 20F, 2F);
      leg4.func_78787_b(128, 64);
      leg4.field_78809_i = true;
      setRotation(leg4, 0F, 0F, 0F);
  }

  public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // Leg angles are refreshed before any part is drawn. Drawing first would show the angles
      // left from the previous call.
      func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      body.func_78785_a(scale);
      eyelit.func_78785_a(scale);
      eyelit2.func_78785_a(scale);
      eye.func_78785_a(scale);
      eye2.func_78785_a(scale);
      leg1.func_78785_a(scale);
      leg2.func_78785_a(scale);
      leg3.func_78785_a(scale);
      leg4.func_78785_a(scale);
  }

  private void setRotation(RendererModel model, float x, float y, float z) {
      model.field_78795_f = x;
      model.field_78796_g = y;
      model.field_78808_h = z;
  }

  public void func_212844_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
  {
      // Diagonal legs share a phase: leg1 and leg4 use the plain term, while leg2 and leg3 add π,
      // so the two pairs swing opposite each other. 0.6662 sets how fast the phase advances with
      // limbSwing, and 1.4 times limbSwingAmount sets the amplitude. With limbSwingAmount 0, every
      // leg angle is 0.
      this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
      this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
      this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
      this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
  }
}
