/*
 * A view that SpatialRendererFactory implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.os.Handler;

public interface SpatialRendererFactoryApi {
    Object createRenderer(Handler handler, PlayerConfig playerConfig, Object spatialCallback, Object rendererListener);
}
