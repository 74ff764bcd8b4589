package app.messaging;

/**
 * A GraphQL node with: attachment node.
 */
public interface AttachmentHolderType extends GraphQlNodeMarker {
    AttachmentListSourceType getAttachmentNode();
}
