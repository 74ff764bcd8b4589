/*
 * Passes when the context flag android_messenger_hosted_in_chat_heads equals the boolean
 * configured on the contextual filter.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ChatHeadsHostedFilter extends BaseFilter {
    public ChatHeadsHostedFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkNotNull(quickPromotionDefinition$ContextualFilter);
        boolean matches = false;
        // No trigger or context means failure regardless of the configured boolean.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null) {
            return matches;
        }
        // Example: running hosted in chat heads passes a filter set to true; running outside
        // passes one set to false.
        if (MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "android_messenger_hosted_in_chat_heads") == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public ChatHeadsHostedFilter(int i) {}
}
