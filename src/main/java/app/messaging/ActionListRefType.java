/*
 * The interface that ActionListContainerHolder and ActionListRefNode implement under this name,
 * with the methods they override; where they name one method two ways, each name hands on to the
 * other, and each implementer overrides one of them.
 */
package app.messaging;

public interface ActionListRefType {
    default ActionListWrapperType getActionListContainer() {
        return getActionListRef();
    }

    default ActionListWrapperType getActionListRef() {
        return getActionListContainer();
    }
}
