package app.messaging;

/**
 * A GraphQL node with: key b.
 */
public interface ItemsNodeApi extends GraphQlNodeMarker {
    HolderApi getKeyB();
}
