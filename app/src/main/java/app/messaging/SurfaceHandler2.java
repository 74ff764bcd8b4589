/*
 * Transforms a TransferableContent and receives four parameterless surface lifecycle callbacks.
 */
package app.messaging;

import androidx.compose.foundation.content.TransferableContent;

public interface SurfaceHandler2 {
    TransferableContent transformSurface(TransferableContent textRequest);

    void onSurfaceChanged();

    void onSurfaceCreated();

    void onSurfaceDestroyed();

    void onSurfaceDraw();
}
