package app.messaging;

/**
 * A node with its title.
 */
public interface SecondSection extends GraphQlNodeMarker {
    String getTitle();
}
