package app.messaging;

/**
 * A GraphQL node with: item list.
 */
public interface PersonaItemListHolderFields extends GraphQlNodeMarker {
    PersonaItemListFields getItemList();
}
