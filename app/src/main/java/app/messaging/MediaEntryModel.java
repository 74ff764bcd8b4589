package app.messaging;

/**
 * A GraphQL node with: media.
 */
public interface MediaEntryModel extends GraphQlNodeMarker {
    MediaBundleModel getMedia();
}
