package app.messaging;

/**
 * A GraphQL node with: media node.
 */
public interface MediaRefFields extends GraphQlNodeMarker {
    MediaFields4 getMediaNode();
}
