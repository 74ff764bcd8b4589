/*
 * A node whose optional child is the action (the search's filter). SearchNode reads it from a tree
 * and ActionHolderWrapper2 from a model, under another name for the same child (getActionHolder
 * for getFilter); the interface keeps the tree's names.
 */
package app.messaging;

public interface HasActionHolder extends GraphQlNodeMarker {
    HasAction getFilter();
}
