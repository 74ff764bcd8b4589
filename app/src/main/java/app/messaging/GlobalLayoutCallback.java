package app.messaging;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Counts the global layouts of the view that a LayoutListenerHolder2 holds weakly, for as long as
 * that view is alive.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutListenerHolder2 holder;

    /**
     * The int argument is ignored.
     */
    public GlobalLayoutCallback(LayoutListenerHolder2 holder, int ignored) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        LayoutListenerHolder2 layoutListenerHolder2 = this.holder;
        WeakReference weakReference = layoutListenerHolder2.viewRef;
        if (weakReference != null && weakReference.get() != null) {
            layoutListenerHolder2.layoutCount++;
        }
    }
}
