package app.messaging;

/**
 * A node with its caption text.
 */
public interface CaptionTextApi extends GraphQlNodeMarker {
    String getCaptionText();
}
