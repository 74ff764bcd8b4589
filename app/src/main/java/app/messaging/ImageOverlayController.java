/*
 * Creates overlays from a boxed Long id, a name and a source, returning an OverlayHandle, and then
 * sets the drawable, sets the bounds or removes an overlay by its String id.
 */
package app.messaging;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public interface ImageOverlayController {
    void removeOverlay(String overlayId);

    OverlayHandle createOverlay(Long id, String name, String source);

    void setOverlayDrawable(String overlayId, Drawable drawable);

    /**
     * Argument order differs from setOverlayDrawable: the RectF comes before the overlay id.
     */
    void setOverlayBounds(RectF bounds, String overlayId);
}
