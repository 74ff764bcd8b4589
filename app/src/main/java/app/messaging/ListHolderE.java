package app.messaging;

/**
 * A GraphQL node with: list ref b.
 */
public interface ListHolderE extends GraphQlNodeMarker {
    ListHolderD getListRefB();
}
