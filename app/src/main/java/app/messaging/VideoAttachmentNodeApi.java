package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface VideoAttachmentNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
