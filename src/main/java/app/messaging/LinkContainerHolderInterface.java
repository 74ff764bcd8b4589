/*
 * A view that LinkContainerHolder2 implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface LinkContainerHolderInterface {
    LinkContainerNodeInterface getLinkContainerHolder();
}
