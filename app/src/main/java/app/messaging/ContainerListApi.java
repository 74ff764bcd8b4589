/*
 * The interface that ContainerListNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ContainerListApi {
    ContainerHolderApi getContainerList();
}
