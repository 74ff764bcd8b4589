/*
 * A view that EntryListNode3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EntryListNode3Api {
    VisibilityLevel getVisibility();

    int getCount();

    ImmutableList getEntries();
}
