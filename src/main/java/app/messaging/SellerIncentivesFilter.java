/*
 * Passes only when the trigger context has mcom_can_seller_in_thread_give_seller_seeded_incentives
 * set. The filter's configured value is never consulted.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class SellerIncentivesFilter extends BaseFilter {
    public SellerIncentivesFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        // The trigger and context null checks short-circuit ahead of the flag lookup, so a missing
        // context simply fails.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null || !MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "mcom_can_seller_in_thread_give_seller_seeded_incentives")) {
            return false;
        }
        return true;
    }

    public SellerIncentivesFilter(int i) {}
}
