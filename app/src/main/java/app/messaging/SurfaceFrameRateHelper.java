/*
 * Sets a surface's frame rate and logs instead of throwing if the call fails.
 */
package app.messaging;

import android.view.Surface;

public abstract class SurfaceFrameRateHelper {
    public static void setSurfaceFrameRate(final Surface surface, final float n) {
        try {
            int n2;
            // A rate of 0 is sent with compatibility 0, and any other rate with compatibility 1.
            if (n == 0.0f) {
                n2 = 0;
            }
            else {
                n2 = 1;
            }
            surface.setFrameRate(n, n2);
        }
        catch (IllegalStateException ex) {
            Logger4.logError("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", ex);
        }
    }
}
