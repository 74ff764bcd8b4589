/*
 * GraphQL model interface: a node that holds a geo node (GeoContainerNode).
 */
package app.messaging;

public interface GeoContainer extends GraphQlNodeMarker {
    GeoHolder getGeoNode();
}
