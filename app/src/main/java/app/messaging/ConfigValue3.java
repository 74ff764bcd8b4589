package app.messaging;

/**
 * A GraphQL node with: attachment holder.
 */
public interface ConfigValue3 extends GraphQlNodeMarker {
    AttachmentHolderType getAttachmentHolder();
}
