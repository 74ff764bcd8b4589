package app.messaging;

/**
 * A node with its title text.
 */
public interface ReelTitle extends GraphQlNodeMarker {
    String getTitleText();
}
