/*
 * Speculatively prefetches the thread view for the first Catch Up card. It prefers the first
 * non-group thread key in the list and falls back to the first group key. A failure is logged and
 * never thrown.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Iterator;
import java.util.List;

public final class CatchUpPrefetcher {
    public FbUserSession userSession;

    public final void prefetchFirstCard(List list) {
        Preconditions2.checkNotNull(list);
        Iterator it = list.iterator();
        ThreadKey firstGroupKey = null;
        ThreadKey threadKey;
        // Take the first key that is not a group key; otherwise fall back to the first group key.
        while (true) {
            if (!it.hasNext()) {
                threadKey = firstGroupKey;
                break;
            }
            threadKey = (ThreadKey) it.next();
            if (!ThreadKey.isGroupKey(threadKey)) {
                break;
            }
            if (firstGroupKey == null) {
                firstGroupKey = threadKey;
            }
        }
        // threadKey is null only for an empty list. For [group A, group B, one-to-one C] the loop
        // picks C; for [group A, group B] it runs out and falls back to A.
        if (threadKey != null) {
            // Any Throwable from the prefetch is caught, so the caller never sees the failure.
            try {
                MsysThreadViewFragment.companion.prefetch(AppContextProvider.get(), userSession, PrefetchMode.SPECULATIVE, threadKey, null);
            } catch (Throwable th) {
                Logger4.error("CatchUpThreadPrefetcher", "Failed to pre-warm the first Catch Up card", th);
            }
        }
    }
}
