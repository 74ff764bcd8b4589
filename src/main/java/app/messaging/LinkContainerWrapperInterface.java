/*
 * A view that LinkContainerWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface LinkContainerWrapperInterface {
    LinkContainerHolderInterface getLinkContainerHolderWrapper();
}
