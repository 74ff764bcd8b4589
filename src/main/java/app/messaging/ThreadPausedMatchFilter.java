/*
 * Passes when the context flag thread_is_paused equals the boolean configured on the contextual
 * filter.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ThreadPausedMatchFilter extends BaseFilter {
    public ThreadPausedMatchFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkNotNull(quickPromotionDefinition$ContextualFilter);
        boolean matches = false;
        // With no trigger or context the filter fails, even when it is configured as false.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null) {
            return matches;
        }
        // Example: a paused thread passes a filter configured as true; an unpaused thread passes
        // one configured as false.
        if (MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "thread_is_paused") == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public ThreadPausedMatchFilter(int i) {}
}
