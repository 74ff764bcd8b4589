package app.messaging;

/**
 * A node with its title.
 */
public interface FirstTitle extends GraphQlNodeMarker {
    String getTitle();
}
