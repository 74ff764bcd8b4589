/*
 * The base of the montage composer's tools: the view group the tool draws into, the overlay
 * controller it works with, the mode (background type) it was made for and the media selection
 * it acts on, all kept as given.
 */
package app.messaging;

import android.view.ViewGroup;

public abstract class ToolBaseCore {
    public final ViewGroup parent;
    public final OverlayController2 overlayController;
    public final BackgroundType2 mode;
    public final MediaSelection mediaSelection;

    public ToolBaseCore(ViewGroup parent, OverlayController2 overlayController, BackgroundType2 mode, MediaSelection mediaSelection) {
        this.parent = parent;
        this.overlayController = overlayController;
        this.mode = mode;
        this.mediaSelection = mediaSelection;
    }
}
