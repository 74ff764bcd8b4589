package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface FileNode2Api extends GraphQlNodeMarker {
    String getTypeName();
}
