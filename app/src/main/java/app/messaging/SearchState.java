/*
 * Immutable search state of a load status, an optional string, a list, and hasMore and expanded
 * flags; the default is LoadStatus.IDLE, null, an empty list, hasMore true and expanded false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class SearchState extends DataClassSuper {
    public final boolean hasMore;
    public final String inactive;
    public final List mapKey;
    public final LoadStatus status;
    public final boolean expanded;

    public SearchState() {
        this(LoadStatus.IDLE, null, EmptyLists.EMPTY, true, false);
    }

    /**
     * Parameters run status, string, list, hasMore, expanded; nothing is null-checked, so a null
     * list is stored and later passed to the equality and hash helpers.
     */
    public SearchState(LoadStatus loadStatus, String str, List list, boolean z, boolean z2) {
        super(0);
        this.mapKey = list;
        this.status = loadStatus;
        this.inactive = str;
        this.hasMore = z;
        this.expanded = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchState) {
                SearchState searchState = (SearchState) obj;
                if (ObjectChecks.areEqual(this.mapKey, searchState.mapKey) && this.status == searchState.status && ObjectChecks.areEqual(this.inactive, searchState.inactive) && this.hasMore == searchState.hasMore && this.expanded == searchState.expanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds from the list, mixes in status, adds the string hash, multiplies by 31, then folds
        // in hasMore and expanded.
        return BooleanHashHelper.combineFinal(this.expanded, BooleanHashHelper.combine(this.hasMore, (MiscUtils.hashCodeOrZero(this.inactive) + HashMixer.combineHash(this.status, CoroutineUtils.hashOf(this.mapKey))) * 31));
    }
}
