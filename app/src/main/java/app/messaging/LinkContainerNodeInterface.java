package app.messaging;

/**
 * A GraphQL node with: link container, link count, link items.
 */
public interface LinkContainerNodeInterface extends GraphQlNodeMarker {
    LinkItemListAltInterface getLinkContainer();

    int getLinkCount();

    LinkItemListInterface getLinkItems();
}
