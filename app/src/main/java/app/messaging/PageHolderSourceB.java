package app.messaging;

/**
 * A node with its page.
 */
public interface PageHolderSourceB extends GraphQlNodeMarker {
    ItemListHolderSourceB getPage();
}
