/*
 * GraphQlNodeMarker node that wraps the ItemContainer holding its items.
 */
package app.messaging;

/**
 * The list's header items give their place in the list (getIndex) and no container; the
 * container is null for them.
 */
public interface ListItem extends GraphQlNodeMarker {
   default ItemContainer getContainer() { return null; }

   int getIndex();
}
