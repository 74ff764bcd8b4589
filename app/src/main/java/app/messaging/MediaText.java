package app.messaging;

/**
 * A media node's text.
 */
public interface MediaText extends GraphQlNodeMarker {
    String getMediaText();
}
