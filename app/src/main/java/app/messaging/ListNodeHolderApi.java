package app.messaging;

/**
 * A GraphQL node with: list node wrapper.
 */
public interface ListNodeHolderApi extends GraphQlNodeMarker {
    ListNodeWrapperApi getListNodeWrapper();
}
