package app.messaging;

/**
 * A node with its page.
 */
public interface PageHolderSourceC extends GraphQlNodeMarker {
    ItemListHolderSourceC getPage();
}
