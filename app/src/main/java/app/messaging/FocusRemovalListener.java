/*
 * Reacts to one global focus change. It unregisters itself, then posts a RefocusRunnable on the
 * anchor view if the weakly held focused view has been detached from its window.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class FocusRemovalListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public ViewTreeObserver viewTreeObserver;
    public FocusChangeHandler handler;
    /**
     * Both views are held weakly, so a collected view ends the work quietly instead of keeping it
     * alive.
     */
    public WeakReference anchorViewRef;
    public WeakReference focusedViewRef;

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public void onGlobalFocusChanged(View view, View view2) {
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        // removeOnGlobalFocusChangeListener throws on an observer that is no longer alive, hence
        // the isAlive check.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalFocusChangeListener(this);
        }
        View view3 = (View) this.focusedViewRef.get();
        if (view3 != null && !view3.isAttachedToWindow()) {
            View view4 = (View) this.anchorViewRef.get();
            if (view4 != null) {
                view4.post(new RefocusRunnable(view4, this));
            }
        }
    }
}
