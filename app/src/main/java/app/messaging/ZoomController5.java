package app.messaging;

/**
 * Declares zoom steps in and out, and setters for an int zoom level and maximum.
 */
public interface ZoomController5 {
    void zoomIn();

    void zoomOut();

    void setZoomLevel(int level);

    void setMaxZoom(int maxZoom);
}
