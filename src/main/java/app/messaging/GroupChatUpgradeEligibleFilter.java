/*
 * Passes when the context flag thread_is_group_chat_upgrade_eligible equals the boolean configured
 * on the contextual filter.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class GroupChatUpgradeEligibleFilter extends BaseFilter {
    public GroupChatUpgradeEligibleFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkNotNull(quickPromotionDefinition$ContextualFilter);
        boolean matches = false;
        // A null trigger or context fails the filter whatever its configured value; a missing
        // context is not treated as an unset flag.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null) {
            return matches;
        }
        // Example: with the flag set, a filter value of true passes and a filter value of false
        // fails.
        if (MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "thread_is_group_chat_upgrade_eligible") == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public GroupChatUpgradeEligibleFilter(int i) {}
}
