package app.messaging;

/**
 * A GraphQL node with a single attachment uri string.
 */
public interface AttachmentUri extends GraphQlNodeMarker {
    String getUri();
}
