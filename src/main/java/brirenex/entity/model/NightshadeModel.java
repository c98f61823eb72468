/*
 * Builds a seven-part figure from RendererModel pieces whose angles this class holds at zero. The
 * constructor creates each part and zeroes its angles through setRotation. func_212844_a_ is empty
 * and no other method here writes an angle, so func_78088_a only calls func_78785_a on every part
 * with the given scale.
 */
package brirenex.entity.model;

import brirenex.entity.NightshadeEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge's OnlyIn with Dist.CLIENT restricts the class to the client distribution.
 */
@OnlyIn(Dist.CLIENT)
public class NightshadeModel<T extends NightshadeEntity> extends EntityModel<T>
{
    /**
     * Each part is created once in the constructor and handed to func_78785_a in func_78088_a;
     * adding one needs both.
     */
    RendererModel head;
    RendererModel body;
    RendererModel tail;
    RendererModel eye;
    RendererModel hand;
    RendererModel hand2;
    RendererModel tail2;

    public NightshadeModel()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // Down the middle, the y values passed to func_78793_a chain. The head's 4 plus the middle
        // integer 5 of its func_78789_a call gives the body's 9. Then 9 plus 9 gives the tail's
        // 18, and 18 plus 3 gives tail2's 21.
        this.head = new RendererModel(this, 0, 0);
        this.head.func_78789_a(0f, 0f, 0f, 5, 5, 5);
        this.head.func_78793_a(-2f, 4f, 0f);
        this.head.func_78787_b(64, 64);
        this.head.field_78809_i = true;
        this.setRotation(this.head, 0f, 0f, 0f);
        this.body = new RendererModel(this, 25, 0);
        this.body.func_78789_a(0f, 0f, 0f, 7, 9, 3);
        this.body.func_78793_a(-3f, 9f, 1f);
        this.body.func_78787_b(64, 64);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0f, 0f, 0f);
        this.tail = new RendererModel(this, 25, 15);
        this.tail.func_78789_a(0f, 0f, 0f, 5, 3, 3);
        this.tail.func_78793_a(-2f, 18f, 1f);
        this.tail.func_78787_b(64, 64);
        this.tail.field_78809_i = true;
        this.setRotation(this.tail, 0f, 0f, 0f);
        this.eye = new RendererModel(this, 0, 12);
        this.eye.func_78789_a(0f, 0f, 0f, 3, 3, 1);
        this.eye.func_78793_a(-1f, 5f, -1f);
        this.eye.func_78787_b(64, 64);
        this.eye.field_78809_i = true;
        this.setRotation(this.eye, 0f, 0f, 0f);
        this.hand = new RendererModel(this, 0, 22);
        this.hand.func_78789_a(0f, 0f, 0f, 2, 2, 8);
        this.hand.func_78793_a(-5f, 11f, -4f);
        this.hand.func_78787_b(64, 64);
        this.hand.field_78809_i = true;
        this.setRotation(this.hand, 0f, 0f, 0f);
        // hand2 repeats hand's numbers except the x given to func_78793_a, 4 against -5.
        this.hand2 = new RendererModel(this, 0, 22);
        this.hand2.func_78789_a(0f, 0f, 0f, 2, 2, 8);
        this.hand2.func_78793_a(4f, 11f, -4f);
        this.hand2.func_78787_b(64, 64);
        this.hand2.field_78809_i = true;
        this.setRotation(this.hand2, 0f, 0f, 0f);
        this.tail2 = new RendererModel(this, 25, 25);
        this.tail2.func_78789_a(0f, 0f, 0f, 3, 3, 3);
        this.tail2.func_78793_a(-1f, 21f, 1f);
        this.tail2.func_78787_b(64, 64);
        this.tail2.field_78809_i = true;
        this.setRotation(this.tail2, 0f, 0f, 0f);
    }

    @Override
    public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // func_212844_a_ is empty, so this call changes nothing, but anything put into it runs
        // before every part reaches func_78785_a.
        this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.tail.func_78785_a(scale);
        this.eye.func_78785_a(scale);
        this.hand.func_78785_a(scale);
        this.hand2.func_78785_a(scale);
        this.tail2.func_78785_a(scale);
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
    }
}
