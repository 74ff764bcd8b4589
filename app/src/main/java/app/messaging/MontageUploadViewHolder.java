/*
 * Adds a public UploadPicker slot, holder, to ToolBaseCore and forwards all four constructor
 * arguments unchanged to the base class.
 */
package app.messaging;

import android.view.ViewGroup;

public final class MontageUploadViewHolder extends ToolBaseCore {
    public UploadPicker holder;

    public MontageUploadViewHolder(ViewGroup parent, OverlayController2 overlayController, BackgroundType2 state, MediaSelection mediaLimits) {
        super(parent, overlayController, state, mediaLimits);
    }
}
