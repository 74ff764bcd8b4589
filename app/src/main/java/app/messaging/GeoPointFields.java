/*
 * GraphQL model interface: a time range's geo point, read as a page node (GeoPointNode).
 */
package app.messaging;

public interface GeoPointFields extends GraphQlNodeMarker {
    PageLike getGeoPoint();
}
