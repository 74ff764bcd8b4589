/*
 * Transforms a TextRequest and receives four parameterless surface lifecycle callbacks.
 */
package app.messaging;

public interface SurfaceHandler2 {
    TextRequest transformSurface(TextRequest textRequest);

    void onSurfaceChanged();

    void onSurfaceCreated();

    void onSurfaceDestroyed();

    void onSurfaceDraw();
}
