package app.messaging;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a view shown inside a parent group and removes it again on dismiss.
 */
public final class ViewOverlayHolder {
    public final Handler handler = CollectionUtils2.newHandler();
    public View view;
    public ViewGroup parent;
    public Runnable pendingRemoval;

    /**
     * Does nothing when no view is shown. The pending removal is cancelled first so it cannot run
     * later against a view already taken out. The parent reference is kept for reuse.
     */
    public final void dismiss() {
        View view = this.view;
        if (view != null) {
            ViewGroup parent = this.parent;
            Runnable runnable = this.pendingRemoval;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            }
            this.pendingRemoval = null;
            if (parent != null) {
                parent.removeView(view);
            }
            this.view = null;
            // Hide the parent once its last child is gone.
            if (parent != null && parent.getChildCount() == 0) {
                // 8 is View.GONE.
                parent.setVisibility(8);
            }
        }
    }
}
