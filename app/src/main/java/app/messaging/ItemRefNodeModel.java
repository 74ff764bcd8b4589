package app.messaging;

/**
 * A GraphQL node with: id, display text.
 */
public interface ItemRefNodeModel extends GraphQlNodeMarker {
    String getId();

    String getDisplayText();
}
