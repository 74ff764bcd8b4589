package app.messaging;

/**
 * A GraphQL node with: item list.
 */
public interface ListHolderAB extends GraphQlNodeMarker {
    ListHolderAA getItemList();
}
