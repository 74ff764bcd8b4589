/*
 * The wrapper of an action list (ActionListWrapperNode, ActionListContainer): its holder, read as
 * getActionListHolder or getActionList (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface ActionListWrapperType {
    default ActionListHolderType getActionListHolder() {
        return getActionList();
    }

    default ActionListHolderType getActionList() {
        return getActionListHolder();
    }
}
