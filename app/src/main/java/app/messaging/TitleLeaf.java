package app.messaging;

/**
 * A node with its title.
 */
public interface TitleLeaf extends GraphQlNodeMarker {
    String getTitle();
}
