package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface FileHolderNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
