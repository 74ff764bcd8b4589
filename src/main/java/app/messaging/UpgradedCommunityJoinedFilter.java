/*
 * Passes when the context flag thread_is_upgraded_community_joined equals the boolean configured
 * on the contextual filter.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class UpgradedCommunityJoinedFilter extends BaseFilter {
    public UpgradedCommunityJoinedFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkNotNull(quickPromotionDefinition$ContextualFilter);
        boolean matches = false;
        // A missing trigger or context fails the filter whatever value it is configured with.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null) {
            return matches;
        }
        // Example: a joined community thread passes a filter set to true, and a non-joined one
        // passes a filter set to false.
        if (MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "thread_is_upgraded_community_joined") == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public UpgradedCommunityJoinedFilter(int i) {}
}
