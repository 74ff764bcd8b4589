/*
 * Decides whether a thread may be shown as a bubble, from the platform level, remote config flags
 * and a config-supplied participant limit.
 */
package app.messaging;

import android.os.Build;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class BubbleEligibilityChecker {
    public BubbleEligibilityChecker() {}

    public final boolean isBubbleEligible(final ThreadSummary threadSummary) {
        // Needs API 30 or later and the first flag. Then the participant count must be below the
        // configured limit, or the second flag must be off, which lifts the limit. For example, a
        // limit of 5 allows 4 participants.
        boolean isBubbleEligible = Build.VERSION.SDK_INT >= 30 && ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72339283763004400L)
                && (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getLong(72620758739845251L) > threadSummary.participants.size()
                || !MobileConfigHelper.isEnabled(MobileConfigProvider.get(), 72339283763201009L));
        return isBubbleEligible;
    }

    public BubbleEligibilityChecker(int i) {}
}
