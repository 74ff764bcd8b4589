package app.messaging;

/**
 * Sets a RenderTarget and a SurfaceListener, starts rendering and releases.
 */
public interface OverlayRenderer {
    void setRenderer(RenderTarget renderTarget);

    void startRendering();

    void setSurfaceListener(SurfaceListener surfaceListener);

    void release();
}
