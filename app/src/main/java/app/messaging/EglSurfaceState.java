/*
 * Holds an EGLSurface, an Android Surface, an EglHelper and int width and height values.
 */
package app.messaging;

import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglSurfaceState {
    public EGLSurface eglSurface;
    public Surface surface;
    public EglHelper helper;
    public int width;
    public int height;
}
