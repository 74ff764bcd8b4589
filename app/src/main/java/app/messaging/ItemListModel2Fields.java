package app.messaging;

/**
 * A GraphQL node with: items.
 */
public interface ItemListModel2Fields extends GraphQlNodeMarker {
    com.google.common.collect.ImmutableList getItems();
}
