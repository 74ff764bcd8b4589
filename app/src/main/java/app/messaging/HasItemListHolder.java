/*
 * Holds the optional ranked item list (the query's results). QueryNode reads it from a tree and
 * ItemListHolderWrapper from a model, under another name for the same child (getItemList for
 * getResults), so either name gives the other.
 */
package app.messaging;

public interface HasItemListHolder extends GraphQlNodeMarker {
    default HasItemList getResults() {
        return getItemList();
    }

    default HasItemList getItemList() {
        return getResults();
    }
}
