/*
 * The layout listener that BottomMarginController.attachView puts on the observed view's tree: on
 * each layout pass it records the observed view's height in the controller's layoutValue, while
 * that view is still held.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class BottomMarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomMarginController controller;
    /** The kind its owner gives; the controller passes 2. */
    public final int kind;

    public BottomMarginLayoutListener(BottomMarginController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        BottomMarginController owner = this.controller;
        if (owner.observedViewRef != null) {
            View view = ResultWrapper.getReferent(owner.observedViewRef);
            if (view != null) {
                owner.layoutValue = view.getHeight();
            }
        }
    }
}
