/*
 * Supplies a Compose GraphicsLayer and a LayerState, and accepts a layer back for release.
 */
package app.messaging;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface LayerProvider {
    GraphicsLayer getGraphicsLayer();

    LayerState getLayerState();

    void releaseLayer(GraphicsLayer graphicsLayer);
}
