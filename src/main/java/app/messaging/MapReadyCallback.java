/*
 * A view that MultiLocationMapCameraUpdater, StaticMapCameraUpdater implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

public interface MapReadyCallback {
    void onMapReady(MapController map);
}
