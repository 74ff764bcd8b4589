package app.messaging;

/**
 * A GraphQL node with: container.
 */
public interface ContainerProvider extends GraphQlNodeMarker {
    EntryHolder getContainer();
}
