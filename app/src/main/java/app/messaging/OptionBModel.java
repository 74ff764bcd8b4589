package app.messaging;

/**
 * A node with its title.
 */
public interface OptionBModel extends GraphQlNodeMarker {
    String getTitle();
}
