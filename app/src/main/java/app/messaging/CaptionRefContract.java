package app.messaging;

/**
 * A node with its text.
 */
public interface CaptionRefContract extends GraphQlNodeMarker {
    String getText();
}
