/*
 * Collects the EGL display, context and surface together with a SurfaceTexture, input and output
 * Surfaces, and frame-sink, renderer and texture-loader helpers for an encoding path. Nothing here
 * makes the context current, creates these objects or releases them, so callers own that
 * lifecycle. The textureLoader field is a RenderState22, another holder in this package.
 */
package app.messaging;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EncoderState {
    public long timestamp;
    public SurfaceTexture surfaceTexture;
    public EGLContext context;
    public EGLDisplay display;
    public EGLSurface surface;
    public Surface outputSurface;
    public Surface inputSurface;
    public BitmapFactoryHelper frameSink;
    public EncoderRenderer renderer;
    public RenderState22 textureLoader;
}
