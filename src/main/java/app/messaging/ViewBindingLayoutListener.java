/*
 * Recomputes a scroll offset through ScrollOffsetTracker.updateOffset on every layout change. It
 * passes the view, config, presenter, tracker, background and enabled flag fixed at construction.
 */
package app.messaging;

import android.view.View;

public final class ViewBindingLayoutListener implements View.OnLayoutChangeListener {
    public final boolean isEnabled;
    public final AnimatorController config;
    public final View view;
    public final BackgroundHolder background;
    public final MutableStateHolder2 presenter;
    public final ItemTracker tracker;

    public ViewBindingLayoutListener(View view, AnimatorController config, MutableStateHolder2 presenter, ItemTracker tracker, BackgroundHolder background, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.config = config;
        this.view = view;
        this.background = background;
        this.presenter = presenter;
        this.tracker = tracker;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener stays registered. The stored view is used rather than the one the callback
        // reports, and the two can differ if the listener is attached to another view.
        ScrollOffsetTracker.updateOffset(this.view, this.config, this.presenter, this.tracker, this.background, this.isEnabled);
    }
}
