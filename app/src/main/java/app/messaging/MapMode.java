/*
 * The mode of the map a GeoPoint was captured on; GeoPoint keeps one.
 */
package app.messaging;

public interface MapMode {
}
