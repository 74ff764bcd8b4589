/*
 * Passes only when the trigger context has is_topic_subscriptions_eligible set. The filter's own
 * value is ignored, so it cannot invert this check.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class TopicSubscriptionsEligibleFilter extends BaseFilter {
    public TopicSubscriptionsEligibleFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        // A missing trigger or context fails immediately; the flag lookup runs only on a non-null
        // context.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null || !MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, "is_topic_subscriptions_eligible")) {
            return false;
        }
        return true;
    }

    public TopicSubscriptionsEligibleFilter(int i) {}
}
