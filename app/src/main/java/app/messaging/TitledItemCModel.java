package app.messaging;

/**
 * A node with its title.
 */
public interface TitledItemCModel extends GraphQlNodeMarker {
    String getTitle();
}
