/*
 * An item-list section whose optional child holds the item list (the explore view's query).
 * ExploreNode reads it from a tree and ItemListSectionWrapper from a model, under another name for
 * the same child (getItemListHolder for getQuery), so either name gives the other.
 */
package app.messaging;

public interface HasItemListSection extends GraphQlNodeMarker {
    default HasItemListHolder getQuery() {
        return getItemListHolder();
    }

    default HasItemListHolder getItemListHolder() {
        return getQuery();
    }
}
