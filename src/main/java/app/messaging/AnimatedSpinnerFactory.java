/*
 * Builds an AnimatedSpinnerView driven by a new SpinnerDrawable that is set spinning, and links
 * the two through a ViewSourceFlagHolder stored as the view's state.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class AnimatedSpinnerFactory implements ComponentFactory7 {
    public static final AnimatedSpinnerFactory instance = new AnimatedSpinnerFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNullIndexed(context, 0);
        SpinnerDrawable spinnerDrawable = new SpinnerDrawable(context);
        AnimatedSpinnerView animatedSpinnerView = new AnimatedSpinnerView(context, null, 0);
        ViewSourceFlagHolder viewSourceFlagHolder = new ViewSourceFlagHolder();
        viewSourceFlagHolder.view = animatedSpinnerView;
        viewSourceFlagHolder.source = spinnerDrawable;
        // If the drawable is not yet spinning, its flag is set, its animator stopped and a redraw
        // requested, all before setSpinning(true) runs.
        if (!spinnerDrawable.spinning) {
            spinnerDrawable.spinning = true;
            spinnerDrawable.animator.stop();
            spinnerDrawable.invalidateSelf();
        }
        spinnerDrawable.setSpinning(true);
        // With the view as callback, invalidateSelf on the drawable reaches this view.
        spinnerDrawable.setCallback(animatedSpinnerView);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        animatedSpinnerView.state = viewSourceFlagHolder;
        animatedSpinnerView.frameCallback = new SpinnerCallbackBinder(animatedSpinnerView, new ReflectiveCallbackFunction(animatedSpinnerView, 25));
        // This volatile write follows every field assignment above, which orders them before the
        // view is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return animatedSpinnerView;
    }
}
