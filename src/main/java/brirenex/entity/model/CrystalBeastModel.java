/*
 * Defines the Crystal Beast's client-only model: eight box parts on a 128 by 64 texture, with the
 * body and head given a y angle of 1.570796 (about π/2, a quarter turn) at construction. Each
 * render call recomputes the leg angles through func_212844_a_ and then draws every part at the
 * given scale. Leg angles follow a triangle wave of limbSwing. They are only rewritten while the
 * entity's field_70122_E flag is true.
 */
package brirenex.entity.model;

import brirenex.entity.CrystalBeastEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Crystal Beast entity model
 */
@OnlyIn(Dist.CLIENT)
public class CrystalBeastModel<T extends CrystalBeastEntity> extends EntityModel<T> {

	/**
	 * crystalshard and crystalshard2 use separate texture regions (0,28 and 0,40), while the four
	 * legs share one region (12,2).
	 */
	RendererModel body;
    RendererModel head;
    RendererModel crystalshard;
    RendererModel crystalshard2;
    RendererModel leg1;
    RendererModel leg2;
    RendererModel leg3;
    RendererModel leg4;
  
  public CrystalBeastModel() {
    this.field_78090_t = 128;
    this.field_78089_u = 64;

      body = new RendererModel(this, 0, 0);
      body.func_78789_a(0F, 0F, 0F, 9, 5, 7);
      body.func_78793_a(-3F, 17F, 6F);
      body.func_78787_b(128, 64);
      body.field_78809_i = true;
      setRotation(body, 0F, 1.570796F, 0F);
      head = new RendererModel(this, 0, 17);
      head.func_78789_a(0F, 0F, 0F, 3, 3, 5);
      head.func_78793_a(-2F, 18F, -2F);
      head.func_78787_b(128, 64);
      head.field_78809_i = true;
      setRotation(head, 0F, 1.570796F, 0F);
      crystalshard = new RendererModel(this, 0, 28);
      crystalshard.func_78789_a(0F, 0F, 0F, 3, 6, 3);
      crystalshard.func_78793_a(-1F, 11F, -2F);
      crystalshard.func_78787_b(128, 64);
      crystalshard.field_78809_i = true;
      setRotation(crystalshard, 0F, 0F, 0F);
      crystalshard2 = new RendererModel(this, 0, 40);
      crystalshard2.func_78789_a(0F, 0F, 0F, 3, 4, 3);
      crystalshard2.func_78793_a(-1F, 13F, 2F);
      crystalshard2.func_78787_b(128, 64);
      crystalshard2.field_78809_i = true;
      setRotation(crystalshard2, 0F, 0F, 0F);
      leg1 = new RendererModel(this, 12, 2);
      leg1.func_78789_a(0F, 0F, 0F, 2, 2, 3);
      leg1.func_78793_a(-3F, 22F, -3F);
      leg1.func_78787_b(128, 64);
      leg1.field_78809_i = true;
      setRotation(leg1, 0F, 0F, 0F);
      leg2 = new RendererModel(this, 12, 2);
      leg2.func_78789_a(0F, 0F, 0F, 2, 2, 3);
      leg2.func_78793_a(-3F, 22F, 3F);
      leg2.func_78787_b(128, 64);
      leg2.field_78809_i = true;
      setRotation(leg2, 0F, 0F, 0F);
      leg3 = new RendererModel(this, 12, 2);
      leg3.func_78789_a(0F, 0F, 0F, 2, 2, 3);
      leg3.func_78793_a(2F, 22F, 3F);
      leg3.func_78787_b(128, 64);
      leg3.field_78809_i = true;
      setRotation(leg3, 0F, 0F, 0F);
      leg4 = new RendererModel(this, 12, 2);
      leg4.func_78789_a(0F, 0F, 0F, 2, 2, 3);
      leg4.func_78793_a(2F, 22F, -3F);
      leg4.func_78787_b(128, 64);
      leg4.field_78809_i = true;
      setRotation(leg4, 0F, 0F, 0F);
  }
  
  public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // Angles must be set before drawing, otherwise parts render with the angles left from the
      // previous call.
      func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      body.func_78785_a(scale);
      head.func_78785_a(scale);
      crystalshard.func_78785_a(scale);
      crystalshard2.func_78785_a(scale);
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
    // When the flag is false the whole block is skipped. The legs then keep whatever angles the
    // last true call left, rather than returning to zero.
    if (entityIn.field_70122_E) {
      // Diagonal legs move together: leg1 and leg3 get the negative sign, and leg2 and leg4 get
      // the positive one. With limbSwing 0 and limbSwingAmount 1 the wave is 1, so leg1 and leg3
      // become -1.5 and leg2 and leg4 become 1.5. The y angles are reset to 0 each time.
      this.leg1.field_78795_f = (-1.5F * triangleWave(limbSwing, 7.0F) * limbSwingAmount);
      this.leg2.field_78795_f = (1.5F * triangleWave(limbSwing, 7.0F) * limbSwingAmount);
      this.leg1.field_78796_g = 0.0F;
      this.leg2.field_78796_g = 0.0F;
      this.leg3.field_78795_f = (-1.5F * triangleWave(limbSwing, 7.0F) * limbSwingAmount);
      this.leg4.field_78795_f = (1.5F * triangleWave(limbSwing, 7.0F) * limbSwingAmount);
      this.leg3.field_78796_g = 0.0F;
      this.leg4.field_78796_g = 0.0F;
    }
  }
  /**
   * For non-negative positions, the result falls linearly from 1 to -1 and rises back over one
   * period. With period 7, position 0 gives (3.5 - 1.75) / 1.75 = 1, 1.75 gives 0, 3.5 gives -1,
   * and 7 wraps back to 1.
   */
  private float triangleWave(float position, float period) {
    return (Math.abs(position % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
  }
}
