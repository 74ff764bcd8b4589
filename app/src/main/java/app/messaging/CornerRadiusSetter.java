/*
 * Function reference to ClippingDrawable.setCornerRadius. It rounds the requested radius to a
 * whole number and, only when that changes the stored radius, saves it, marks the drawable dirty
 * and invalidates it.
 */
package app.messaging;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CornerRadiusSetter extends FunctionReferenceImpl implements Function2 {
    public static final CornerRadiusSetter INSTANCE = new CornerRadiusSetter();

    public CornerRadiusSetter() {
        super(2, ClippingDrawable.class, "setCornerRadius", "setCornerRadius(F)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ClippingDrawable clippingDrawable = (ClippingDrawable) obj;
        float asFloat = CoroutineUtils.asFloat(obj2);
        Preconditions2.checkFirstParameterNotNull(clippingDrawable);
        // Adds 0.5 and then truncates to int, so 3.4 becomes 3.0 and 3.6 becomes 4.0; truncation
        // goes toward zero, so -0.7 gives 0.0.
        float f = (int) (asFloat + 0.5f);
        if (clippingDrawable.cornerRadius != f) {
            clippingDrawable.cornerRadius = f;
            clippingDrawable.dirty = true;
            clippingDrawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
