package app.messaging;

/**
 * A GraphQL node with: page info.
 */
public interface AttachmentItemFields extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
