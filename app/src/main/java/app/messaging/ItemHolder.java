/*
 * Graph node view that leads to a nested ItemLists node holding two lists.
 */
package app.messaging;

public interface ItemHolder extends GraphNode {
    ItemLists getItemLists();
}
