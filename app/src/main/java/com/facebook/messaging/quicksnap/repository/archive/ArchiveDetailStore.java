/*
 * The quicksnap archive's record of which ids are archived: the repository holds one store, sets
 * its ids, and empties it (setItems with an empty set) when the app is low on memory.
 */
package com.facebook.messaging.quicksnap.repository.archive;

import java.util.Collections;
import java.util.Set;

public final class ArchiveDetailStore {
    public volatile Set items = Collections.emptySet();

    public synchronized void setItems(Set set) {
        this.items = set;
    }

    /** True when the id is among the store's archived ids; a null id never is. */
    public static boolean isArchived(ArchiveDetailStore store, String id) {
        return id != null && store.items.contains(id);
    }
}
