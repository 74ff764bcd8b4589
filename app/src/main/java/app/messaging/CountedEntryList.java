/*
 * The interface that CountedEntryListWrapper implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CountedEntryList {
    EntryOwner3 getOwner();
    ImmutableList getItems();
    NamedEntity7 getFirstItem();
    String getType();
    int getCount();
}
