/*
 * A container's counted node (ContainerNodeApi.getCountedNode): its items and whether it is
 * enabled.
 */
package app.messaging;

public interface CountedNodeApi extends GraphQlNodeMarker {
    AccountInfo3 getItems();

    boolean isEnabled();
}
