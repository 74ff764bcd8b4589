/*
 * Holder interface that returns a PaginatedNode; PaginationContainer2 reaches the node through it.
 */
package app.messaging;

public interface PaginationHolder2 extends GraphQlNodeMarker {
    PaginatedNode getPaginatedNode();
}
