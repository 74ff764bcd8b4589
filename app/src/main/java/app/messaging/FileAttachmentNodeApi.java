package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface FileAttachmentNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
