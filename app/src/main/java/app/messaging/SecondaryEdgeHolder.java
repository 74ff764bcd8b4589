/*
 * Node whose one declared getter returns the nested SecondaryEdgeNode.
 */
package app.messaging;

public interface SecondaryEdgeHolder extends GraphQlNodeMarker {
    SecondaryEdgeNode getSecondaryEdges();
}
