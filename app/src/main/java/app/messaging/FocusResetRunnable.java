/*
 * Deferred check on one view: if the view no longer holds focus when this runs, both regular and
 * touch-mode focusability are switched off, while a view that still holds focus keeps them.
 */
package app.messaging;

import android.view.View;

public final class FocusResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ExpandableBottomSheetView$BottomSheetFocusChangeListener$onFocusChange$1";
    public final View view;

    public FocusResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        // Once focus has moved elsewhere, stop the view from taking it back
        if (!view.hasFocus()) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        }
    }
}
