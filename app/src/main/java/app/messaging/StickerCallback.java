package app.messaging;

import android.view.View;

/**
 * Callback for sticker selection events.
 */
public interface StickerCallback {
    /** Called when a sticker is selected. */
    void onSelect(StickerItem sticker);

    /** Called when the sticker panel is shown. */
    void onShow();

    /** Returns whether the sticker panel is visible. */
    boolean isVisible();

    /** Called when the host view is attached. */
    void onAttach(View host);
}
