/*
 * GraphQL model interface: the geo point of a place, read as a page node (GeoNodeWrapper).
 */
package app.messaging;

public interface GeoHolder extends GraphQlNodeMarker {
    PageLike getGeoPoint();
}
