/*
 * Renders a color drawable tied to the current color scheme. createLayout remembers two flags and
 * a drawable, each in its own traced section. It then gives all three and this component to one
 * bind lambda, which receives the flags in reverse order of creation: second, then first.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ColorDrawableComponent extends Component4 {

   public int cornerRadius;
   public ComponentBox transition;
   public DrawableSource drawableSource;
   public MigColorScheme colorScheme;
   public String colorName;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(1179170373, 0);
      AtomicBoolean firstFlag;

      try {
         firstFlag = StringRes.rememberFlag(context, new Object[0], 138);
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      context.beginSection(1179170374, 0);
      AtomicBoolean secondFlag;

      try {
         secondFlag = StringRes.rememberFlag(context, new Object[0], 137);
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      context.beginSection(1179170375, 0);
      ColorDrawable drawable;

      try {
         // The color scheme is the only key. The remembered drawable therefore depends on the
         // scheme reference and not on colorName or cornerRadius.
         Object[] keys = {this.colorScheme};
         drawable = (ColorDrawable)RememberHelper.remember(context, SchemeLambdas.create(this, 154), keys);
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      context.endSection();
      SizePair size = new SizePair(9221401712017801216L, 9221401712017801216L);
      RenderSpecArgs args = ExecutorHolder4.createArgsWithDefault(ColorDrawableViewFactory.instance, (Object)null, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, new DrawableBindLambda(15, drawable, this, secondFlag, firstFlag));
      return new LayoutResult(this.transition, size, child);
   }

}
