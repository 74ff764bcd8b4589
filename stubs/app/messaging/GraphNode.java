/*
 * Stand-in for the GraphQL runtime's GraphNode, the marker interface that its tree-backed models implement.
 */
package app.messaging;

public interface GraphNode extends GraphQlNodeMarker {
}
