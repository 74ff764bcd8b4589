/*
 * A node that holds one edge (NodeEdgeHolder): the edge, read as NodeEdge.
 */
package app.messaging;

public interface EdgeHolderType {
    EdgeNodeType getEdge();
}
