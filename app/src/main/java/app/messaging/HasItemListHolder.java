/*
 * Holds the optional ranked item list (the query's results). QueryNode reads it from a tree and
 * ItemListHolderWrapper from a model, under another name for the same child (getItemList for
 * getResults); the interface keeps the tree's names.
 */
package app.messaging;

public interface HasItemListHolder extends GraphQlNodeMarker {
    HasItemList getResults();
}
