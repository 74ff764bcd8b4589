/*
 * Keeps an id only when it is neither in the excluded set nor archived in the store. The value is
 * turned into a string by ResultWrapper.asString and checked against the set first.
 * ArchiveDetailStore.isArchived is consulted only when the set misses.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.repository.archive.ArchiveDetailStore;

import java.util.Set;
import java.util.function.Predicate;

public final class UnarchivedNotInSetPredicate implements Predicate {
    public final Set excluded;
    public final ArchiveDetailStore store;

    public UnarchivedNotInSetPredicate(ArchiveDetailStore archiveDetailStore, Set set) {
        this.excluded = set;
        this.store = archiveDetailStore;
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        String id = ResultWrapper.asString(obj);
        return (this.excluded.contains(id) || ArchiveDetailStore.isArchived(this.store, id)) ? false : true;
    }
}
