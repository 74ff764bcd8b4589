/*
 * A reference to an action list (ActionListRefNode, ActionListContainerHolder): the list's wrapper,
 * which the tree models read as getActionListRef and the element models as getActionListContainer
 * (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface ActionListRefType {
    default ActionListWrapperType getActionListRef() {
        return getActionListContainer();
    }

    default ActionListWrapperType getActionListContainer() {
        return getActionListRef();
    }
}
