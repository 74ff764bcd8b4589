/*
 * Links to a ListHolder2 and an EntryProvider; getItems and getMeta default to null.
 */
package app.messaging;

public interface ListHolder4 extends GraphQlNodeMarker {
    ListHolder2 getListHolder();
    default ListHolder2 getItems() { return null; }

    EntryProvider getEntryProvider();
    default EntryProvider getMeta() { return null; }
}
