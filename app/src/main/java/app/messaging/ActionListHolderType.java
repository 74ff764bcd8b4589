/*
 * The interface that ActionListHolderNode and ActionListHolder2 implement under this name, with
 * the methods they override; where they name one method two ways, each name hands on to the other,
 * and each implementer overrides one of them.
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
