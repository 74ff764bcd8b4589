/*
 * An item-list section whose optional child holds the item list (the explore view's query).
 * ExploreNode reads it from a tree and ItemListSectionWrapper from a model, under another name for
 * the same child (getItemListHolder for getQuery); the interface keeps the tree's names.
 */
package app.messaging;

public interface HasItemListSection extends GraphQlNodeMarker {
    HasItemListHolder getQuery();
}
