/*
 * Defers each draw pass of an overlay view by posting a runnable to that view. The runnable then
 * checks that this listener is still registered with the counter before acting.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OverlayDrawListener implements ViewTreeObserver.OnDrawListener {
    public final BadgeCounter controller;
    public final View view;

    public OverlayDrawListener(View view, BadgeCounter controller) {
        Preconditions2.requireNonNull(view);
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onDraw() {
        this.view.post(new OverlayDrawRunnable(this, this.controller));
    }
}
