package app.messaging;

import android.view.Surface;

/**
 * Renders a call's video onto a surface; null detaches it.
 */
public interface VideoRenderer2 {
    void setSurface(Surface surface);
}
