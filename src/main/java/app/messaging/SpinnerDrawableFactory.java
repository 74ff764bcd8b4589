/*
 * Creates a SpinnerDrawableView around a new SpinnerDrawable and a frame callback binder, then
 * makes the view the drawable's callback. Unlike AnimatedSpinnerFactory, it leaves the drawable's
 * spinning state as constructed.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class SpinnerDrawableFactory implements ComponentFactory7 {
    public static final SpinnerDrawableFactory instance = new SpinnerDrawableFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNullIndexed(context, 0);
        SpinnerDrawable spinnerDrawable = new SpinnerDrawable(context);
        SpinnerDrawableView spinnerDrawableView = new SpinnerDrawableView(context, null, 0);
        spinnerDrawableView.drawable = spinnerDrawable;
        spinnerDrawableView.frameCallback = new SpinnerCallbackBinder(spinnerDrawableView, new ReflectiveCallbackFunction(spinnerDrawableView, 24));
        // With this callback set, the drawable's invalidations redraw the view.
        spinnerDrawable.setCallback(spinnerDrawableView);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spinnerDrawableView;
    }
}
