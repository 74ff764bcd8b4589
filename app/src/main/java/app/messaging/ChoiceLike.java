package app.messaging;

/**
 * A node that holds its title.
 */
public interface ChoiceLike extends GraphQlNodeMarker {
    String getTitle();
}
