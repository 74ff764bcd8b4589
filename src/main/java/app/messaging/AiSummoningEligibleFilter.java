/*
 * Passes only when the trigger context has is_ai_summoning_eligible set. The contextual filter's
 * value is never consulted, so no filter configuration can invert the result.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class AiSummoningEligibleFilter extends BaseFilter {
    public AiSummoningEligibleFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        // A null trigger or context fails before the flag lookup, so parseTriggerBoolean is never
        // handed a null context.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null || !MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "is_ai_summoning_eligible")) {
            return false;
        }
        return true;
    }

    public AiSummoningEligibleFilter(int i) {}
}
