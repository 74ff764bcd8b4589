/*
 * Passes only when the trigger context has is_roll_call_creation_eligible set. The contextual
 * filter's configured value is never read.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class RollCallCreationEligibleFilter extends BaseFilter {
    public RollCallCreationEligibleFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        // The null checks on the trigger and its context come first, so the flag lookup only runs
        // on a real context.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null || !MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "is_roll_call_creation_eligible")) {
            return false;
        }
        return true;
    }

    public RollCallCreationEligibleFilter(int i) {}
}
