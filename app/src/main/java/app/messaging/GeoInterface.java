/*
 * A location: latitude and longitude (and whether each is set), its address and its id. Its nodes
 * read the address as getAddress or getPlaceName (one key), so each hands on to its pair.
 */
package app.messaging;

public interface GeoInterface extends GraphQlNodeMarker {
    double getLatitude();

    double getLongitude();

    boolean hasLatitude();

    boolean hasLongitude();

    default String getAddress() {
        return getPlaceName();
    }

    default String getPlaceName() {
        return getAddress();
    }

    String getId();
}
