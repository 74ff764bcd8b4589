/*
 * Exposes a MarkerProvider, a Marker55 and a String name through three getters.
 */
package app.messaging;

public interface DataProvider {
    MarkerProvider getMarkerProvider();

    Marker55 getMarker();

    String getName();
}
