/*
 * The interface that CountedEntryListWrapper implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CountedEntryList {
    EntryOwner getOwner();
    ImmutableList getItems();
    NamedEntity getFirstItem();
    String getType();
    int getCount();
}
