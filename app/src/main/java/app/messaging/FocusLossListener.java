/*
 * Watches global focus changes once for a target view. On the first change, unless Checks.areEqual
 * reports that the new focus is the target, it posts a FocusRequestTask for the target, and then
 * it unregisters itself.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusLossListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final View targetView;

    public FocusLossListener(View view) {
        this.targetView = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public void onGlobalFocusChanged(View view, View view2) {
        View view3 = this.targetView;
        if (!Checks.areEqual(view2, view3)) {
            view3.post(new FocusRequestTask(view3));
        }
        // The listener is removed after its first callback whatever the outcome, so it acts only
        // once per registration.
        ViewTreeObserver viewTreeObserver = view3.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalFocusChangeListener(this);
        }
    }
}
