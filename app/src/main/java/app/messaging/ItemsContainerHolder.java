/*
 * Exposes the items container one level below this node.
 */
package app.messaging;

public interface ItemsContainerHolder extends GraphQlNodeMarker {
    ItemsContainer getItemsContainer();
}
