/*
 * Panel listener for a ContentDialog that fades the dialog's scrim as the child slides and settles
 * the dialog when the dragging state arrives.
 */
package app.messaging;

import android.view.View;

import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;

public final class SlidingPanelScrollListener extends PanelListenerBase {
    public final ContentDialog panel;

    public SlidingPanelScrollListener(ContentDialog slidingPanel) {
        this.panel = slidingPanel;
    }

    @Override
    public void onScrolled(View child, int top, int oldTop) {
        // The fraction is the distance from the child's top down to top, relative to top. For
        // example, top 1000 and child top 250 give 0.75, which the next lines turn into alpha 191.
        float fraction = (float) (top - child.getTop()) / top;

        SlidingViewGroup slidingViewGroup = this.panel.slidingViewGroup;

        if (slidingViewGroup == null) {
            Preconditions2.failWithName("slidingViewGroup");
            throw ExceptionFactory.createAndThrow();
        }

        // Replaces the alpha byte of the scrim color with the clamped fraction.
        slidingViewGroup.scrimColor = (int) ((float) Math.min(1.0, Math.max(0.0, fraction)) * 255.0F) << 24 | slidingViewGroup.scrimColor & 0x00FFFFFF;
        // postInvalidate makes the new scrim color be drawn on the next frame.
        slidingViewGroup.postInvalidate();
    }

    @Override
    public void onStateChanged(TransitionState newState) {
        if (newState == ContentDialog.STATE_DRAGGING) {
            ContentDialog contentDialog = this.panel;
            // cancel runs only if the dialog is not already canceled, but onSettled runs on every
            // dragging-state change.
            if (!contentDialog.canceled) {
                contentDialog.cancel();
            }

            contentDialog.onSettled();
        }
    }
}
