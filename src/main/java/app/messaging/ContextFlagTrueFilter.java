/*
 * Passes only when the context flag whose key comes from StringTable entry 988 is set. The
 * filter's configured value plays no part.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ContextFlagTrueFilter extends BaseFilter {
    public ContextFlagTrueFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        // Short-circuit order matters here: the trigger and its context are checked for null
        // before the flag is looked up.
        if (interstitialTrigger == null || interstitialTrigger.A01 == null || !MessengerUtils.parseTriggerBoolean(interstitialTrigger.A01, StringTable.lookupString(988))) {
            return false;
        }
        return true;
    }

    public ContextFlagTrueFilter(int i) {}
}
