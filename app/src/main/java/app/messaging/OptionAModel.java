package app.messaging;

/**
 * A node with its title.
 */
public interface OptionAModel extends GraphQlNodeMarker {
    String getTitle();
}
