/*
 * Holds the shared state of one sheet. cardViewCounts maps card ids to counts, which
 * updateCountMaps turns into position maps. pendingFetches maps card ids to loaders still running,
 * so updateBucket starts at most one per card and dismiss can release them all. The session cache
 * is required at construction.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public final class MontageViewerState {
    public final Context context;
    public final Map pendingFetches;
    public final SessionCache sessionCache;
    public final MontageViewerSheetRef owner;
    public final Map cardViewCounts;

    public MontageViewerState(Context context, SessionCache sessionCache, MontageViewerSheetRef montageViewerSheetRef) {
        Preconditions2.checkNotNullArgument(sessionCache);
        this.context = context;
        this.sessionCache = sessionCache;
        this.owner = montageViewerSheetRef;
        this.cardViewCounts = CoroutineErrors.newLinkedHashMap();
        this.pendingFetches = CoroutineErrors.newLinkedHashMap();
    }
}
