/*
 * Waits for the next global layout of a view, unregisters itself so it fires only once, then
 * passes the view and the stored offset to OverlayPositioner.applyOffset.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        ((View) this.view).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Removal comes first, so a layout pass caused by applying the offset cannot run this
        // again.
        OverlayPositioner.applyOffset((View) this.view, this.offset);
    }

    public OneShotLayoutListener(View view, OverlayPositioner overlayPositioner, float f, int i) {
        this.type = i;
        this.view = view;
        this.target = overlayPositioner;
        this.offset = f;
    }

    public final Object view;
    public final Object target;
    public final float offset;
}
