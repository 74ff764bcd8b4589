/*
 * The interface that ModelRootNode and OwnerWrapperNode2 implement under this name, with the
 * methods they override; where they name one method two ways, each name hands on to the other, and
 * each implementer overrides one of them.
 */
package app.messaging;

public interface ModelRootView {
    default RefView getRef() {
        return getOwner();
    }

    default RefView getOwner() {
        return getRef();
    }
}
