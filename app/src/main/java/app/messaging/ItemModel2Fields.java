package app.messaging;

/**
 * A GraphQL node with: description text, id, name.
 */
public interface ItemModel2Fields extends GraphQlNodeMarker {
    String getDescriptionText();

    String getId();

    String getName();
}
