/*
 * The interface that EntryCollection implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EntryCollectionHolder {
    ImmutableList getCountedItems();
    boolean isRequired();
}
