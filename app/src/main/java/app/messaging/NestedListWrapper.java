/*
 * Reaching the items takes three calls: getListWrapper, getListHolder, then getItems.
 */
package app.messaging;

/**
 * Nested wrapper for double-layered list access.
 */
public interface NestedListWrapper extends GraphNode {
    ListWrapper getListWrapper();
}
