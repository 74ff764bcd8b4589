/*
 * A location node: its optional coordinates, its optional info node (a Root) and its type.
 * LocationNode reads them from a cached tree, SubscribeStateNode from an element node.
 */
package app.messaging;

public interface LocationNodeModel extends GraphQlNodeMarker {
    CoordsNodeModel getCoordsNode();

    Root getLocationInfo();

    LocationType getLocationType();
}
