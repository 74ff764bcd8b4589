package app.messaging;

/**
 * A node with its text.
 */
public interface FooterContract extends GraphQlNodeMarker {
    String getText();
}
