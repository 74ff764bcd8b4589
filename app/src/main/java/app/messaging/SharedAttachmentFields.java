package app.messaging;

/**
 * A GraphQL node of an attachment that a share or a link carries.
 */
public interface SharedAttachmentFields extends GraphQlNodeMarker {
}
