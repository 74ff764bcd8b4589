package app.messaging;

/**
 * A node with its title.
 */
public interface TitledItemAModel extends GraphQlNodeMarker {
    String getTitle();
}
