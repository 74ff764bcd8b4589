package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface AudioAttachmentNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
