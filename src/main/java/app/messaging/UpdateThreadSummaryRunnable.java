/*
 * Runnable that asks the fragment's summary loader to load the current thread key. When there is
 * no loader, it does nothing.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class UpdateThreadSummaryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GroupRequestsFragment$updateAfterThreadSummaryLoaded$1";
    public final GroupRequestsFragment fragment;

    public UpdateThreadSummaryRunnable(GroupRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GroupRequestsFragment requestsFragment = fragment;
        ThreadSummaryLoader loader = requestsFragment.summaryLoader;
        if (loader != null) {
            ThreadKey key = requestsFragment.threadKey;
            // With a loader present, a null threadKey throws instead of loading.
            if (key == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            loader.load(key);
        }
    }
}
