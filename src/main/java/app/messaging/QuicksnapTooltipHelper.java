/*
 * Implements HintCallback for the viewer fragment. showHint pauses playback if a controller
 * exists, then asks the tooltip manager to show a tooltip in the fragment's dark color scheme with
 * a fragment string. The tooltip anchors on tooltipAnchor when that view is shown, and otherwise
 * on the fragment's mView.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.mig.scheme.schemes.DarkColorScheme;

public final class QuicksnapTooltipHelper implements HintCallback {
    public final MsgrQuicksnapViewerFragment fragment;

    public QuicksnapTooltipHelper(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override
    public void showHint() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        QuicksnapPlaybackController playbackController = msgrQuicksnapViewerFragment.playbackController;
        if (playbackController != null) {
            // A null controller skips only the pause; the tooltip is still shown.
            playbackController.pause();
        }
        MessengerTooltipManager messengerTooltipManager = MessengerUtils.getTooltipManager(msgrQuicksnapViewerFragment);
        IdentityFunction identityFunction = QuicksnapViewerHelper.IDENTITY;
        // Prefer the anchor view when it is on screen, otherwise the fragment's root view.
        View view = msgrQuicksnapViewerFragment.tooltipAnchor;
        if (view == null || !view.isShown()) {
            view = msgrQuicksnapViewerFragment.getView();
            if (view == null) {
                // With no anchor on screen and no root view there is nothing to attach to, so no
                // tooltip appears, although playback has already been paused.
                return;
            }
        }
        messengerTooltipManager.showTooltip(view, null, (DarkColorScheme) LazyProvider4.get(msgrQuicksnapViewerFragment.colorSchemeProvider), ViewHelpers.getFragmentString(msgrQuicksnapViewerFragment, 2132035157));
    }
}
