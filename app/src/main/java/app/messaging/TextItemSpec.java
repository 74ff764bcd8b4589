package app.messaging;

/**
 * A node with its text.
 */
public interface TextItemSpec extends GraphQlNodeMarker {
    String getText();
}
