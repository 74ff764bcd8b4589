package app.messaging;

/**
 * A GraphQL node with: name, subtitle, id, link.
 */
public interface AttachmentItem extends GraphQlNodeMarker {
    String getName();

    String getSubtitle();

    String getId();

    AttachmentUri getLink();
}
