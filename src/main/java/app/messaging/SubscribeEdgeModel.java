/*
 * An edge of a subscribe list: its required node, a LocationNodeModel.
 */
package app.messaging;

public interface SubscribeEdgeModel extends GraphQlNodeMarker {
    LocationNodeModel getOffset();
}
