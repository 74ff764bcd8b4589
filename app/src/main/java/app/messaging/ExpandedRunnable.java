/*
 * Deferred task that holds one view, fixed at construction, and passes it to
 * ViewHelper.applyExpandedState when run.
 */
package app.messaging;

import android.view.View;

public final class ExpandedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ExpandableBottomSheetView$EditTextClickExpandCallback$onExpanded$1";
    public final View view;

    public ExpandedRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewHelper.applyExpandedState(this.view);
    }
}
