/*
 * An action (a search filter) whose child is the item-list section. FilterNode reads it from a
 * tree and ActionWrapper5 from a model, under another name for the same child (getAction for
 * getRange), so either name gives the other.
 */
package app.messaging;

public interface HasAction extends GraphQlNodeMarker {
    default HasItemListSection getRange() {
        return getAction();
    }

    default HasItemListSection getAction() {
        return getRange();
    }
}
