/*
 * Decides whether a list entry is eligible. Any non-thread item qualifies. A thread item qualifies
 * only when it is not hidden and its summary's thread key is a group key.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class ThreadSubscriptionEligibility {
    public static final boolean isSubscriptionEligible(ShareMarkerTwentyFive shareMarkerTwentyFive) {
        ThreadListItem threadListItem;
        if (shareMarkerTwentyFive instanceof ThreadListItem) {
            threadListItem = (ThreadListItem) shareMarkerTwentyFive;
        } else {
            threadListItem = null;
        }
        if (shareMarkerTwentyFive instanceof NonThreadListItem) {
            return true;
        }
        // A hidden thread item, or one missing a summary or thread key, falls through to false.
        if (threadListItem != null && !threadListItem.hidden) {
            ThreadSummary threadSummary = threadListItem.summary;
            if (threadSummary != null) {
                ThreadKey threadKey = threadSummary.threadKey;
                if (threadKey != null && threadKey.isGroup()) {
                    return true;
                }
            }
        }
        return false;
    }
}
