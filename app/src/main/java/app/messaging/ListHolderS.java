package app.messaging;

/**
 * A GraphQL node with: list ref H.
 */
public interface ListHolderS extends GraphQlNodeMarker {
    ListHolderR getListRefH();
}
