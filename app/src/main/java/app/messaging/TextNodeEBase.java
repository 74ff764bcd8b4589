package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeEBase extends GraphQlNodeMarker {
    String getText();
}
