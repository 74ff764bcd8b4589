/*
 * Passes when the context flag thread_is_upgraded_community_owner equals the boolean configured on
 * the contextual filter.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class UpgradedCommunityOwnerFilter extends BaseFilter {
    public UpgradedCommunityOwnerFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkNotNull(quickPromotionDefinition$ContextualFilter);
        boolean matches = false;
        // Without a trigger or context the result is false, even for a filter configured as false.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null) {
            return matches;
        }
        // Example: an owner passes a filter set to true and fails one set to false.
        if (MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "thread_is_upgraded_community_owner") == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public UpgradedCommunityOwnerFilter(int i) {}
}
