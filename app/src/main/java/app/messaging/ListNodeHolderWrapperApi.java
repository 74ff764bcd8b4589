package app.messaging;

/**
 * A GraphQL node with: list node holder.
 */
public interface ListNodeHolderWrapperApi extends GraphQlNodeMarker {
    ListNodeHolderApi getListNodeHolder();
}
