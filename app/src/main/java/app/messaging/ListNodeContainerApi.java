package app.messaging;

/**
 * A GraphQL node with: list node holder wrapper.
 */
public interface ListNodeContainerApi extends GraphQlNodeMarker {
    ListNodeHolderWrapperApi getListNodeHolderWrapper();
}
