/*
 * Returns a Marker54 for a given String.
 */
package app.messaging;

public interface MarkerProvider {
    Marker54 getMarker(String str);
}
