package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface ImageAttachmentNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
