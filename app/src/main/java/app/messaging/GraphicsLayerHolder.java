/*
 * Holds two Compose GraphicsLayer references, an enabled flag and two ObjectSet values; both
 * constructors leave them null and false.
 */
package app.messaging;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class GraphicsLayerHolder {
    public GraphicsLayer primaryLayer;
    public GraphicsLayer secondaryLayer;
    public boolean layerEnabled;
    public ObjectSet layerStateA;
    public ObjectSet layerStateB;

    public GraphicsLayerHolder() {
    }

    public GraphicsLayerHolder(int i) {
    }
}
