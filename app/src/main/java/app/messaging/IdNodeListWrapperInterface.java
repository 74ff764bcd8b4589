package app.messaging;

/**
 * A GraphQL node with: id node list wrapper.
 */
public interface IdNodeListWrapperInterface extends GraphQlNodeMarker {
    IdNodeListHolderInterface getIdNodeListWrapper();
}
