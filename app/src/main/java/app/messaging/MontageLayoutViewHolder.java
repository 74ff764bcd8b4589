/*
 * Adds a LayoutHelper plus width, height and rotation integers to ToolBaseCore; the constructor
 * leaves them at their defaults of null and 0 and only forwards its arguments to the base class.
 */
package app.messaging;

import android.view.ViewGroup;

public final class MontageLayoutViewHolder extends ToolBaseCore {
    public LayoutHelper layoutHelper;
    public int widthPx;
    public int heightPx;
    public int rotationDegrees;

    public MontageLayoutViewHolder(ViewGroup parent, OverlayController2 overlayController, BackgroundType2 state, MediaSelection mediaLimits) {
        super(parent, overlayController, state, mediaLimits);
    }
}
