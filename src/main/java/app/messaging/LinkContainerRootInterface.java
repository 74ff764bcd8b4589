/*
 * A view that LinkContainerRoot implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkContainerRootInterface {
    LinkContainerWrapperInterface getLinkContainerWrapper();
}
