/*
 * Caps how often a promotion shows by summing impression counts from the session's
 * ImpressionTracker3 over every key in the filter's extraData. The sum is compared with the
 * filter's numeric cap. Below the cap the filter passes; at or above it the result falls back to
 * RuntimeHelpers.matchesSessionFilter.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

import java.util.Iterator;

public final class ImpressionCountFilter extends BaseFilter {
    public ImpressionCountFilter() {}

    @Override
    public boolean isEligibleForTrigger(FbUserSession fbUserSession, InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        long impressionCount = 0;
        // Computed before the cap check, but only returned once the cap has been reached.
        boolean sessionMatches = RuntimeHelpers.matchesSessionFilter(fbUserSession, quickPromotionDefinition$ContextualFilter);
        // The cap must be present; a null value throws the exception built by
        // CollectionFactory.throwNullIllegalState.
        if (quickPromotionDefinition$ContextualFilter._value != null) {
            ImpressionTracker3 impressionTracker3 = (ImpressionTracker3) ServiceLocator4.getInstance(fbUserSession, 115678);
            long parseLong = Long.parseLong(quickPromotionDefinition$ContextualFilter._value);
            Iterator<String> it = quickPromotionDefinition$ContextualFilter.extraData.keySet().iterator();
            // Summing stops as soon as the cap is reached, because later keys cannot change the
            // outcome. Example: cap 3 with counts 1 then 2 reaches 3 after the second key.
            while (true) {
                if (it.hasNext()) {
                    impressionCount += (long) impressionTracker3.getEventCount(ImpressionEventType.IMPRESSION, CollectionFactory.nextString(it));
                    if (impressionCount >= parseLong) {
                        break;
                    }
                } else {
                    break;
                }
            }
            // With no extraData keys the sum stays 0, so any positive cap passes.
            if (impressionCount < parseLong) {
                return true;
            }
            return sessionMatches;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    public ImpressionCountFilter(int i) {}
}
