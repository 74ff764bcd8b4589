/*
 * The quicksnap caption's edit text and the overlay view that shows over it.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCaptionEditText;

public final class CaptionOverlay {
    public final MsgrQuicksnapCaptionEditText captionEditText;
    public final View overlayView;

    public CaptionOverlay(MsgrQuicksnapCaptionEditText captionEditText, View overlayView) {
        this.captionEditText = captionEditText;
        this.overlayView = overlayView;
    }
}
