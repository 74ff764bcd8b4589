package app.messaging;

/**
 * A node with its title.
 */
public interface OptionCModel extends GraphQlNodeMarker {
    String getTitle();
}
