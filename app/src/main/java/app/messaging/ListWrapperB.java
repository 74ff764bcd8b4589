/*
 * One hop toward the ListHolderB items: call getListHolder, then getItems.
 */
package app.messaging;

/**
 * Wrapper around a list holder for generic list access (variant B).
 */
public interface ListWrapperB extends GraphNode {
    ListHolderB getListHolder();
}
