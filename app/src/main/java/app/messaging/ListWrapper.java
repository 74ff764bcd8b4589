/*
 * One hop in a chain that ends at ListHolder's items: getListHolder, then getItems.
 */
package app.messaging;

/**
 * Wrapper around a list holder for generic list access.
 */
public interface ListWrapper extends GraphNode {
    ListHolder getListHolder();
}
