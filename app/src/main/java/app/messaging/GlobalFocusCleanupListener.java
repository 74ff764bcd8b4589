/*
 * When the view leaves its window, removes the given global focus-change listener from the view's
 * tree observer and then unregisters itself, so the cleanup runs once per registration. Attaching
 * does nothing.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalFocusCleanupListener implements View.OnAttachStateChangeListener {
    public final FocusLossListener focusListener;

    public GlobalFocusCleanupListener(FocusLossListener listener) {
        this.focusListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Preconditions2.checkNotNull(view);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // A null observer skips only the removal; the listener still unregisters itself.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalFocusChangeListener(this.focusListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
