package app.messaging;

/**
 * A GraphQL node with: id node list items.
 */
public interface IdNodeListHolderInterface extends GraphQlNodeMarker {
    IdNodeListInterface getIdNodeListItems();
}
