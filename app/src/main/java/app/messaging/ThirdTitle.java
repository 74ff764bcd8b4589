package app.messaging;

/**
 * A node with its title.
 */
public interface ThirdTitle extends GraphQlNodeMarker {
    String getTitle();
}
