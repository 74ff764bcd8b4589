/*
 * A view that MapComponentProvider implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MapComponentApi {
    ThreadDataSource createThreadDataSource(String threadId);

    MapSettings getMapSettings();

    MapRenderer getMapRenderer();

    MapToolbar getMapToolbar();

    TileSource getTileSource(String sourceId);

    TileOverlay getTileOverlay(String overlayId);

    MapLayerManager getMapLayerManager();

    SessionScope getThreadScope();

    MapGestureHandler getMapGestureHandler();

    LocationSelectionListener getMapMarkerFactory();

    LocationSharingSource createLocationSharingSource();
}
