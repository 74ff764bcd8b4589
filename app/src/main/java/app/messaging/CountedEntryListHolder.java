/*
 * The interface that CountedEntryListHolderWrapper implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface CountedEntryListHolder {
    CountedEntryList getList();
}
