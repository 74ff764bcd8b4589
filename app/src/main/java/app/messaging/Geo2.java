/*
 * A node's location info. Models read the same field under either of two names (Geo
 * getLocation, MediaSpecHolder getMediaSpec), so each hands on to its pair.
 */
package app.messaging;

public interface Geo2 {
    default LocationInfo getLocation() {
        return getMediaSpec();
    }

    default LocationInfo getMediaSpec() {
        return getLocation();
    }
}
