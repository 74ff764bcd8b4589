/*
 * Builds a FIT_XY image from two remembered values: a background drawable keyed on intValue and a
 * corner shape keyed on the drawable and corner radius. Each is computed inside a pushScope call
 * whose catch pops the scope before rethrowing.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class RoundedImageComponent extends BaseComponent {
    public int intValue;
    public Drawable drawable;
    public RoundStyle style;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        context.pushScope(-1848653276, 0);
        Drawable roundedDrawable;
        try {
            roundedDrawable = SpacingFactory.rememberDrawable(context, new BindUtils(context, this, 115), new Object[]{this.intValue});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.pushScope(-1848653275, 0);
        CornerShape cornerShape;
        try {
            // style is dereferenced to build the key array, so a null style throws before the
            // remember call.
            cornerShape = (CornerShape) SpacingFactory.remember(context, new BindUtils(context, this, 116), new Object[]{this.drawable, this.style.cornerRadiusDp});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        // The drawable is combined with a unit spring into the background of the image.
        return new ImageComponent2(cornerShape, ImageView.ScaleType.FIT_XY, BackgroundBuilder.build(roundedDrawable, SpringDefaults.createUnitSpring()), true);
    }
}
