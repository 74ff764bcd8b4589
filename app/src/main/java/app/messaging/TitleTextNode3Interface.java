package app.messaging;

/**
 * A node with its text.
 */
public interface TitleTextNode3Interface extends GraphQlNodeMarker {
    String getText();
}
