/*
 * Applies a new capture UI state to the overlay fragment. Any state other than the hint state
 * clears the stored capture state and side, resets the capture views, removes the pulse ring and
 * redraws the capture UI; the hint state instead shows a message.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.facebook.smartcapture.docauth.CaptureState;

public final class SetStateTask implements Runnable {
    public static final String __redex_internal_original_name = "NewXMDSCaptureOverlayFragment$setCaptureUiState$1";
    public final CaptureOverlayFragment overlayFragment;
    public final Integer state;

    public SetStateTask(CaptureOverlayFragment captureOverlayFragment, Integer num) {
        this.overlayFragment = captureOverlayFragment;
        this.state = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CaptureOverlayFragment captureOverlayFragment = this.overlayFragment;
        // The state is stored before branching, so the methods called below already see the new
        // value.
        captureOverlayFragment.captureUiState = this.state;
        if (captureOverlayFragment.captureUiState != LazyMode.HINT) {
            // Clearing state and side before updateCaptureUi means a later hint under the old UI
            // shows nothing until both are set again.
            captureOverlayFragment.captureState = null;
            captureOverlayFragment.captureSide = null;
            captureOverlayFragment.resetCaptureViews();
            CaptureOverlayFragment.removePulseRing(captureOverlayFragment);
            captureOverlayFragment.updateCaptureUi();
        } else if (((ListenerHolder5) captureOverlayFragment).newUiEnabled) {
            CharSequence text = captureOverlayFragment.getText(R.string.string_0x7f1401a4);
            Preconditions2.checkNotNullValue(text);
            captureOverlayFragment.setMessage(text);
        } else {
            CaptureState captureState = captureOverlayFragment.captureState;
            if (captureState != null) {
                CaptureSide captureSide = captureOverlayFragment.captureSide;
                if (captureSide != null) {
                    CaptureOverlayFragment.showStateMessage(captureSide, captureState, captureOverlayFragment);
                }
            }
        }
    }
}
