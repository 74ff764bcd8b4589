package app.messaging;

/**
 * A GraphQL node with: id, display text.
 */
public interface ItemRefLeafModel extends GraphQlNodeMarker {
    String getId();

    String getDisplayText();
}
