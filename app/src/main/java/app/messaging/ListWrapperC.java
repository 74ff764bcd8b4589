/*
 * Three calls reach the list: getWrapper, then getListHolder, then getItems.
 */
package app.messaging;

/**
 * Nested single-layer wrapper for generic list access (variant C).
 */
public interface ListWrapperC extends GraphNode {
    ListWrapperB getWrapper();
}
