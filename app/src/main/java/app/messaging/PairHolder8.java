package app.messaging;

/**
 * A GraphQL node with two lists. Element models read them as getFirstEdge and getEdgeList, tree
 * models as getPrimaryItems and getSecondaryItems (the same fields, by key), so each name hands
 * on to its pair.
 */
public interface PairHolder8 extends GraphQlNodeMarker {
    default NamedListHolder3 getFirstEdge() {
        return getPrimaryItems();
    }

    default NamedListHolder3 getPrimaryItems() {
        return getFirstEdge();
    }

    default AltNamedListHolder getEdgeList() {
        return getSecondaryItems();
    }

    default AltNamedListHolder getSecondaryItems() {
        return getEdgeList();
    }
}
