/*
 * Defers showing a reaction until the overlay view is about to draw. On a pre-draw where the
 * overlay is still reachable through its weak reference, it unregisters itself through RectFactory
 * and calls showReaction with the stored view model and animate flag.
 */
package app.messaging;

import android.view.ViewTreeObserver;

import com.facebook.messaging.montage.viewer.reaction.MontageMessageReactionViewModel;
import com.facebook.messaging.montage.viewer.reaction.MontageViewerReactionsOverlayView;

import java.lang.ref.WeakReference;

public final class ReactionOverlayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public MontageMessageReactionViewModel viewModel;
    public boolean animate;
    public WeakReference overlayViewRef;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        MontageViewerReactionsOverlayView montageViewerReactionsOverlayView = (MontageViewerReactionsOverlayView) this.overlayViewRef.get();
        if (montageViewerReactionsOverlayView != null) {
            RectFactory.removePreDrawListener(montageViewerReactionsOverlayView, this);
            montageViewerReactionsOverlayView.showReaction(this.viewModel, this.animate);
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
