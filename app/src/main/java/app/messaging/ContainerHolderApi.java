/*
 * The interface that ContainerHolderNode implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface ContainerHolderApi {
    FlagContainerApi getFlagContainerNode();
}
