package app.messaging;

/**
 * A GraphQL node with: id, display text.
 */
public interface ItemRefLinkModel extends GraphQlNodeMarker {
    String getId();

    String getDisplayText();
}
