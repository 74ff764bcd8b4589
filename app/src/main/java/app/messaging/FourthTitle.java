package app.messaging;

/**
 * A node with its title.
 */
public interface FourthTitle extends GraphQlNodeMarker {
    String getTitle();
}
