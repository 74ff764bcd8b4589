/*
 * Installs HostViewCallbacks, bound to this holder, on an invisible view in the activity's root.
 * The view lives from onActivityCreated until onStop or destroy, and destroy also drops the
 * listener.
 */
package app.messaging;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ScrollHolder implements SyncController2 {
    public OffsetListener listener;
    public View hostView;

    public ScrollHolder() {
    }

    public ScrollHolder(int unused) {
    }

    @Override
    public final void setOffsetListener(OffsetListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any previous host view with a hidden, full-size view added to the activity's
     * root view group.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        removeHostView();
        ViewGroup root = ViewCasts.asViewGroup(ActivityViews.rootOf(activity));
        View view = new View(activity);
        view.setVisibility(View.GONE);
        // A value of -1 for both sizes is MATCH_PARENT, so the hidden view spans the whole root.
        root.addView(view, -1, -1);
        HostViewCallbacks.install(view, this, 5);
        this.hostView = view;
    }

    @Override
    public final void onStop() {
        removeHostView();
    }

    @Override
    public final void destroy() {
        removeHostView();
        this.listener = null;
    }

    private final void removeHostView() {
        View view = this.hostView;
        if (view != null) {
            // The insets listener is cleared first; the view and its parent are then handed to an
            // ActionRunnable posted on the parent, so that work runs on a later pass of the
            // parent's queue rather than inside this call.
            ViewCompatHelper.setInsetsListener(view, null);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup2 = (ViewGroup) parent;
                if (viewGroup2 != null) {
                    viewGroup2.post(new ActionRunnable(view, viewGroup2));
                }
            }
            // The field is cleared at once, so a repeated stop or destroy finds nothing to remove.
            this.hostView = null;
        }
    }
}
