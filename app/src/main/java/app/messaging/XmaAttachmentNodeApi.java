package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface XmaAttachmentNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
