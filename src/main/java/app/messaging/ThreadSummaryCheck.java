/*
 * Returns true only for a non-null summary whose key is an advanced-crypto group type and which
 * MessagingHelpers.isEnabledForThread accepts using the shared provider; everything else gives
 * false.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class ThreadSummaryCheck {
    public static final boolean isEnabled(ThreadSummary threadSummary) {
        ColorSchemeProvider2 provider = ArgChecker.getSharedProvider();
        if (threadSummary != null) {
            ThreadKey threadKey = threadSummary.threadKey;
            if (threadKey != null && threadKey.isAdvancedCryptoGroupType() && MessagingHelpers.isEnabledForThread(provider, threadSummary)) {
                return true;
            }
        }
        return false;
    }
}
