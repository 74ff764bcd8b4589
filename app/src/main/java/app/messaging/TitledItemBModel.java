package app.messaging;

/**
 * A node with its title.
 */
public interface TitledItemBModel extends GraphQlNodeMarker {
    String getTitle();
}
