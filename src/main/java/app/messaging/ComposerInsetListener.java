/*
 * On each inset change, re-pads the composer's edit text for the layout height and the new inset.
 * It then refreshes the fragment's dial results if a controller exists.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;

public final class ComposerInsetListener implements InsetCallback {
    public final ClippedQuicksnapFrameLayout layout;
    public final MsgrQuicksnapComposerFragment fragment;

    public ComposerInsetListener(MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment, ClippedQuicksnapFrameLayout clippedQuicksnapFrameLayout) {
        this.fragment = msgrQuicksnapComposerFragment;
        this.layout = clippedQuicksnapFrameLayout;
    }

    @Override
    public final void onInsetChanged(int i) {
        MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = this.fragment;
        QuicksnapComposerHelper.updateEditTextPadding(msgrQuicksnapComposerFragment, this.layout.getHeight(), i);
        DialResultsController dialResultsController = msgrQuicksnapComposerFragment.dialResultsController;
        // Without a controller only the padding changes.
        if (dialResultsController != null) {
            // While pendingCount is non-zero the refresh is posted to the controller's handler to
            // run later. At zero, update runs at once on the calling thread.
            if (dialResultsController.pendingCount != 0) {
                dialResultsController.handler.post(dialResultsController.updateRunnable);
            } else {
                DialResultsController.update(dialResultsController);
            }
        }
    }
}
