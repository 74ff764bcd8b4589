/*
 * A holder of one flag container, as ContainerListNode.getContainerList returns it.
 */
package app.messaging;

public interface ContainerHolderApi {
    FlagContainerApi getFlagContainerNode();
}
