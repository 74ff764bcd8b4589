/*
 * Passes when a single match result agrees with the boolean configured on the contextual filter.
 * The match requires the thread to be a broadcast channel and a context flag to be set. The
 * filter's boolean, read by MessengerUtils.parseFilterBoolean, decides whether a match or a
 * non-match is wanted.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class BroadcastChannelFlagMatchFilter extends BaseFilter {
    public BroadcastChannelFlagMatchFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        // Starts false, so a null trigger or context counts as no match, and a filter configured
        // as false passes even with no context.
        boolean matches = false;
        if (interstitialTrigger != null && interstitialTrigger.A01 != null) {
            InterstitialTriggerContext context = interstitialTrigger.A01;
            boolean isBroadcastChannel = context.A00("thread_type").equals("BROADCAST_CHANNEL");
            boolean flagSet = MessengerUtils.parseTriggerBoolean(context, StringTable.lookupString(1190));
            matches = isBroadcastChannel && flagSet;
        }
        // Example: a broadcast channel without the flag gives false, which passes only when the
        // filter value parses as false.
        if (matches == MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter)) {
            return true;
        }
        return false;
    }

    public BroadcastChannelFlagMatchFilter(int i) {}
}
