package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface XmaHolderNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
