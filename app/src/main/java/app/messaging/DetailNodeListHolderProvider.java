package app.messaging;

/**
 * A GraphQL node with: detail list.
 */
public interface DetailNodeListHolderProvider extends GraphQlNodeMarker {
    DetailNodeListProvider getDetailList();
}
