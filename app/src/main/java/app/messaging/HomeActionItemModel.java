/*
 * The home action item that HomeActionItem implements: the action holder it wraps.
 */
package app.messaging;

public interface HomeActionItemModel {
    HomeActionHolderModel getActionItem();
}
