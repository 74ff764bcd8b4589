package app.messaging;

import java.util.Map;

/**
 * Declares surface callbacks for attach, a name, an int size, named params as a raw Map, ready and
 * destroyed.
 */
public interface SurfaceHolderListener {
    void onSurfaceAttached();

    void onSurfaceName(String name);

    void onSurfaceSize(int width, int height);

    void onSurfaceParams(String name, Map params);

    void onSurfaceReady();

    void onSurfaceDestroyed();
}
