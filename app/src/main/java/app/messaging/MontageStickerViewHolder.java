/*
 * Adds a public StepHandler slot, stickerStore, to ToolBaseCore and passes every constructor
 * argument straight to the base class.
 */
package app.messaging;

import android.view.ViewGroup;

public final class MontageStickerViewHolder extends ToolBaseCore {
    public StepHandler stickerStore;

    public MontageStickerViewHolder(ViewGroup parent, OverlayController2 overlayController, BackgroundType2 state, MediaSelection mediaLimits) {
        super(parent, overlayController, state, mediaLimits);
    }
}
