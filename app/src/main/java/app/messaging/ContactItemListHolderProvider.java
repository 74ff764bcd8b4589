package app.messaging;

/**
 * A GraphQL node with: contact item list holder.
 */
public interface ContactItemListHolderProvider extends GraphQlNodeMarker {
    ContactItemListProvider getContactItemListHolder();
}
