package app.messaging;

/**
 * An item with a display text and an id.
 */
public interface IdentifiedItemModel extends GraphQlNodeMarker {
    String getDisplayText();

    String getId();
}
