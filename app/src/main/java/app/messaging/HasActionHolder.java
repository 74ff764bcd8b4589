/*
 * A node whose optional child is the action (the search's filter). SearchNode reads it from a tree
 * and ActionHolderWrapper2 from a model, under another name for the same child (getActionHolder
 * for getFilter), so either name gives the other.
 */
package app.messaging;

public interface HasActionHolder extends GraphQlNodeMarker {
    default HasAction getFilter() {
        return getActionHolder();
    }

    default HasAction getActionHolder() {
        return getFilter();
    }
}
