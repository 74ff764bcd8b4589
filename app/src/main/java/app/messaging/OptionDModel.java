package app.messaging;

/**
 * A node with its title.
 */
public interface OptionDModel extends GraphQlNodeMarker {
    String getTitle();
}
