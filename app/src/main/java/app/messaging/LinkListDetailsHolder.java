package app.messaging;

/**
 * A GraphQL node with: link list details, link list item.
 */
public interface LinkListDetailsHolder extends GraphQlNodeMarker {
    StateProvider getLinkListDetails();

    ListWrapperProvider getLinkListItem();
}
