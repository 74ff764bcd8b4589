/*
 * Graph node view that leads to a nested ItemLists node holding two lists.
 */
package app.messaging;

public interface ItemHolder extends GraphNode {
    ItemLists getItemLists();

    default boolean isEnabled() {
        return false;
    }

    default TextHolder getItem() {
        return null;
    }
}
