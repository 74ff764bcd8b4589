package app.messaging;

/**
 * A node with its title.
 */
public interface FirstSection extends GraphQlNodeMarker {
    String getTitle();
}
