package app.messaging;

/**
 * A GraphQL node with: media key, media type, id.
 */
public interface MediaNodeInfo extends GraphQlNodeMarker {
    String getMediaKey();

    MediaType getMediaType();

    String getId();
}
