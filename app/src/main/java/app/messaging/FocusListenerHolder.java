package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

// ─── View Bundles ───

/** Focused view with its container and change listener */
public final class FocusListenerHolder {
    /**
     * Removing a ViewTreeObserver listener needs this same instance, not a new one.
     */
    public View focusedView;
    public ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener;
    public ViewGroup focusContainer;
}
