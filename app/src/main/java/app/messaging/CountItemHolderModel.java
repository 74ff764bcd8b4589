package app.messaging;

/**
 * A GraphQL node with: count item.
 */
public interface CountItemHolderModel extends GraphQlNodeMarker {
    CountItemModel getCountItem();
}
