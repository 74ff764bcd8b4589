/*
 * Passes when the context flag can_other_user_be_invited_to_messenger_kids_in_thread equals the
 * boolean configured on the contextual filter.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class MessengerKidsInviteFilter extends BaseFilter {
    public MessengerKidsInviteFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkNotNull(quickPromotionDefinition$ContextualFilter);
        boolean matches = false;
        // A missing trigger or context fails the filter even when it is configured as false.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null) {
            return matches;
        }
        // Example: an invitable other user passes a filter set to true and fails one set to false.
        if (MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "can_other_user_be_invited_to_messenger_kids_in_thread") == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public MessengerKidsInviteFilter(int i) {}
}
