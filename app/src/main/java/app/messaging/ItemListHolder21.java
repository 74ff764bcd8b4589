/*
 * Holder interface that leads one level down, to an ItemListFields node and its items.
 */
package app.messaging;

public interface ItemListHolder21 extends GraphQlNodeMarker {
    default ItemListFields getItemList() {
        return null;
    }
}
