/*
 * Kotlin function reference to ClippingDrawable.setClippingColor. invoke takes the drawable and a
 * color argument and resolves the color through SpacingFactory.resolveColor. It writes the result
 * to the drawable's paint only when it differs from the current color.
 */
package app.messaging;

import android.graphics.Paint;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClippingColorSetter extends FunctionReferenceImpl implements Function2 {
    public static final ClippingColorSetter INSTANCE = new ClippingColorSetter();

    public ClippingColorSetter() {
        super(2, ClippingDrawable.class, "setClippingColor", "setClippingColor(I)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ClippingDrawable clippingDrawable = (ClippingDrawable) obj;
        int resolveColor = SpacingFactory.resolveColor(obj2, clippingDrawable);
        Paint paint = clippingDrawable.paint;
        // An unchanged color leaves the dirty flag and the drawable untouched, so no redraw is
        // requested.
        if (paint.getColor() != resolveColor) {
            paint.setColor(resolveColor);
            clippingDrawable.dirty = true;
            clippingDrawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
