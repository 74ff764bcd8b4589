/*
 * Calls requestLayout on the held reactions composer scroll view. Running this from a posted
 * runnable lets the layout request happen after the current UI work.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.reaction.MontageViewerReactionsComposerScrollView;

// Requests a new layout pass on the reactions composer scroll view.
public final class ReactionsComposerScrollViewRelayoutRunnable implements Runnable {

    public final MontageViewerReactionsComposerScrollView scrollView;

    public ReactionsComposerScrollViewRelayoutRunnable(
            MontageViewerReactionsComposerScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        this.scrollView.requestLayout();
    }
}
