/*
 * Outer link in the chain; call getPaginationHolder, then getPaginatedNode, to reach the node.
 */
package app.messaging;

public interface PaginationContainer2 extends GraphQlNodeMarker {
    PaginationHolder2 getPaginationHolder();
}
