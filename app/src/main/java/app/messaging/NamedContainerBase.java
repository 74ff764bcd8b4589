package app.messaging;

/**
 * A GraphQL node with: named container.
 */
public interface NamedContainerBase extends GraphQlNodeMarker {
    NamedContainer3 getNamedContainer();
}
