/*
 * Node whose single declared getter returns the nested EdgeListNode.
 */
package app.messaging;

public interface EdgeHolderNode extends GraphQlNodeMarker {
    EdgeListNode getEdgeList();
}
