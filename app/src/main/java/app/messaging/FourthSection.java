package app.messaging;

/**
 * A node with its title.
 */
public interface FourthSection extends GraphQlNodeMarker {
    String getTitle();
}
