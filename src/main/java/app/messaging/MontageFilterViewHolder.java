/*
 * Adds a media store handle, a readiness flag and a PreviewCallback2 to ToolBaseCore; the
 * constructor forwards all five arguments, including the extra boolean, to the matching base
 * constructor.
 */
package app.messaging;

import android.view.ViewGroup;

public final class MontageFilterViewHolder extends ToolBaseCore {
    public ServiceLocator7 mediaStore;
    public boolean isReady;
    public PreviewCallback2 uploadPolicy;

    public MontageFilterViewHolder(ViewGroup parent, OverlayController2 overlayController, BackgroundType2 state, MediaSelection mediaLimits, boolean arg0) {
        super(parent, overlayController, state, mediaLimits, arg0);
    }
}
