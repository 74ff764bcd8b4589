package app.messaging;

/**
 * A GraphQL node with: id node wrapper.
 */
public interface IdNodeWrapperInterface extends GraphQlNodeMarker {
    IdNodeListWrapperInterface getIdNodeWrapper();
}
