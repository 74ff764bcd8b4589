package app.messaging;

/**
 * A GraphQL node with: media.
 */
public interface AttachmentHolderModel extends GraphQlNodeMarker {
    ProfileLinkModel getMedia();
}
