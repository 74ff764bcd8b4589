/*
 * Looks up the thread identified by the trigger context's target_user_id and user_id. The filter
 * passes only when that thread's Capabilities report true for 200. The ids are parsed to longs and
 * combined by ThreadKey.A0W. The ThreadSummary is then fetched for the session through
 * InternalHelpers.getThreadSummary.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadCapabilityFilter extends BaseFilter {
    public ThreadCapabilityFilter() {}

    @Override
    public boolean isEligibleForTrigger(FbUserSession fbUserSession, InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        boolean hasCapability = false;
        // The session must be non-null; it is passed to the thread lookup.
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        // Without a trigger or context there is no thread to inspect, so the filter fails.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null) {
            return false;
        }
        InterstitialTriggerContext interstitialTriggerContext = interstitialTrigger.A01;
        String targetUserId = interstitialTriggerContext.A00("target_user_id");
        String userId = interstitialTriggerContext.A00("user_id");
        long parsedTargetUserId;
        long parsedUserId;
        // A missing id, or one that is not a decimal long, ends in false through the catch instead
        // of an exception.
        try {
            parsedTargetUserId = Long.parseLong(targetUserId);
            parsedUserId = Long.parseLong(userId);
        } catch (NullPointerException | NumberFormatException unused) {
            return false;
        }
        ThreadSummary summary = InternalHelpers.getThreadSummary(ThreadKey.A0W(parsedTargetUserId, parsedUserId), fbUserSession);
        // An unknown thread leaves hasCapability false, and a known thread without a Capabilities
        // object also fails.
        if (summary != null) {
            Capabilities capabilities = summary.capabilities;
            if (capabilities == null) {
                return false;
            }
            // The result is exactly what Capabilities.A00 reports for 200.
            hasCapability = capabilities.has(200);
        }
        return hasCapability;
    }

    public ThreadCapabilityFilter(int i) {}
}
