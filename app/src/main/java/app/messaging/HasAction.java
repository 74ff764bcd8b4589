/*
 * An action (a search filter) whose child is the item-list section. FilterNode reads it from a
 * tree and ActionWrapper5 from a model, under another name for the same child (getAction for
 * getRange); the interface keeps the tree's names.
 */
package app.messaging;

public interface HasAction extends GraphQlNodeMarker {
    HasItemListSection getRange();
}
