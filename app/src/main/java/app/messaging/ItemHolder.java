/*
 * Graph node view that leads to a nested ItemLists node holding two lists.
 */
package app.messaging;

public interface ItemHolder extends GraphNode {
    default ItemLists getItemLists() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default TextHolder getItem() {
        return null;
    }
    default SpanListHolder getSpanList() { return null; }
    default ConsentSource getKind() { return null; }
    default NuxScope getScope() { return null; }
}
