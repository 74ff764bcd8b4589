/*
 * The holder of an action list (ActionListHolderNode, ActionListHolder2): the list, read as
 * getActionList or getTargetList (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface ActionListHolderType {
    default ActionListType getActionList() {
        return getTargetList();
    }

    default ActionListType getTargetList() {
        return getActionList();
    }
}
