package app.messaging;

/**
 * A node with its item.
 */
public interface TextTypeListInterface extends GraphQlNodeMarker {
    TextLike getItem();
}
