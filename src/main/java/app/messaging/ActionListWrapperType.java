/*
 * The interface that ActionListContainer and ActionListWrapperNode implement under this name, with
 * the methods they override; where they name one method two ways, each name hands on to the other,
 * and each implementer overrides one of them.
 */
package app.messaging;

public interface ActionListWrapperType {
    default ActionListHolderType getActionList() {
        return getActionListHolder();
    }

    default ActionListHolderType getActionListHolder() {
        return getActionList();
    }
}
