package app.messaging;

import android.view.Surface;

/**
 * Declares surface callbacks: creation and destruction carry the Surface, and change carries the
 * format, width and height.
 */
public interface SurfaceCallback2 {
    void onSurfaceChanged(int format, int width, int height);

    void onSurfaceCreated(Surface surface);

    void onSurfaceDestroyed(Surface surface);
}
