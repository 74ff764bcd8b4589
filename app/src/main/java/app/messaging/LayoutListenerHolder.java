package app.messaging;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

// ─── Layout & Focus Listeners ───

/** Container, focus holder, layout listener, and callback */
public final class LayoutListenerHolder {
    /**
     * The listener must be this same instance to be removed from a ViewTreeObserver.
     */
    public ViewGroup container;
    public Function0 callback;
    public FocusListenerHolder focusHolder;
    public ViewTreeObserver.OnGlobalLayoutListener listener;
}
