/*
 * Node interface with a PrefixSource, an EntryItemList, an int count and an id.
 */
package app.messaging;

public interface PrefixedIdCount extends GraphQlNodeMarker {
    PrefixSource getPrefixSource();
    EntryItemList getEntries();
    int getCount();
    String getId();
}
