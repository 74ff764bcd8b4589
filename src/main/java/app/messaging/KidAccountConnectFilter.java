/*
 * Passes when the context flag
 * can_viewer_only_activated_kid_account_connect_to_other_user_only_kid_account equals the filter's
 * configured boolean. The context comes from MessagingUiHelpers.getTriggerContext, given both the
 * trigger and the filter.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class KidAccountConnectFilter extends BaseFilter {
    public KidAccountConnectFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        boolean flagSet;
        InterstitialTriggerContext triggerContext = MessagingUiHelpers.getTriggerContext(interstitialTrigger, quickPromotionDefinition$ContextualFilter);
        // A null context counts as an unset flag, so a filter configured as false passes even
        // without any context.
        if (triggerContext != null) {
            flagSet = MessengerUtils.parseTriggerBoolean(triggerContext, "can_viewer_only_activated_kid_account_connect_to_other_user_only_kid_account");
        } else {
            flagSet = false;
        }
        // Example: with the flag set, a filter value of true passes and false fails.
        if (flagSet == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public KidAccountConnectFilter(int i) {}
}
