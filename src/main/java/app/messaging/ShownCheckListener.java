/*
 * Waits for one layout of a view, then reports where a ThreadView's anchor is visible. On the
 * first layout change it unregisters itself and clears layoutPending. Unless the view was
 * dismissed, it passes the anchor and its visible rectangle to the callback when the anchor is
 * shown and getVisibleRect accepts the given tab item.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import dalvik.annotation.optimization.NeverInline;

public final class ShownCheckListener implements View.OnLayoutChangeListener {
    @NeverInline
    public ShownCheckListener(ThreadView threadView, TabItem predicate, SuspendFunction2 callback) {
        this.target = threadView;
        this.predicate = predicate;
        this.callback = callback;
    }

    public final SuspendFunction2 callback;
    public final TabItem predicate;
    public final ThreadView target;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes it one-shot, even when the checks below end early.
        view.removeOnLayoutChangeListener(this);
        this.target.layoutPending = false;
        Rect rect = new Rect();
        if (!this.target.dismissed) {
            AnchorView anchorView = this.target.anchorView;
            if (anchorView.isShown()) {
                if (anchorView.getVisibleRect(rect, this.predicate)) {
                    this.callback.invoke(anchorView, rect);
                }
            }
        }
    }
}
