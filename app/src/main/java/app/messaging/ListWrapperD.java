/*
 * Four calls reach the list: getWrapper twice, then getListHolder, then getItems.
 */
package app.messaging;

/**
 * Nested double-layer wrapper for generic list access (variant D).
 */
public interface ListWrapperD extends GraphNode {
    ListWrapperC getWrapper();
}
