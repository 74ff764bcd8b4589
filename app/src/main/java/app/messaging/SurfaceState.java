/*
 * Holds int width and height with an Android SurfaceTexture.
 */
package app.messaging;

import android.graphics.SurfaceTexture;

public final class SurfaceState {
    public int width;
    public int height;
    public SurfaceTexture texture;
}
