package app.messaging;

/**
 * A node with its title.
 */
public interface SecondTitle extends GraphQlNodeMarker {
    String getTitle();
}
