package app.messaging;

/**
 * A node with its title.
 */
public interface GameTextNodeType extends GraphQlNodeMarker {
    String getTitle();
}
