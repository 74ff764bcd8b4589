/*
 * An edge of a node list (NodeEdgeHolder.getEdge, read as NodeEdge): the titled node it leads to.
 */
package app.messaging;

public interface EdgeNodeType {
    TitledNodeType getEdgeNode();
}
