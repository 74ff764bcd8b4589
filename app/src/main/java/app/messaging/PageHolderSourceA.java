package app.messaging;

/**
 * A node with its page.
 */
public interface PageHolderSourceA extends GraphQlNodeMarker {
    ItemListHolderSourceA getPage();
}
