package app.messaging;

/**
 * A GraphQL node with: id node container.
 */
public interface IdNodeContainerInterface extends GraphQlNodeMarker {
    IdNodeWrapperInterface getIdNodeContainer();
}
