/*
 * Decides whether a quick-promotion contextual filter passes for a broadcast-channel thread. It
 * reads a millisecond value from the trigger context and compares it with the filter's day count
 * converted to milliseconds. The result is true only if the thread type is BROADCAST_CHANNEL and
 * RuntimeHelpers.isNegativeComparison accepts that comparison.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class BroadcastChannelRecentFilter extends BaseFilter {
    public BroadcastChannelRecentFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        long contextMillis;
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        Number parseNumber = LongParser.parseNumber(quickPromotionDefinition$ContextualFilter._value);
        // A filter value the parser cannot read gives null and fails the filter outright.
        // Otherwise the day count is widened to long before the multiply, so 30 days gives
        // 2,592,000,000 ms without int overflow.
        if (parseNumber == null) {
            return false;
        }
        // The filter value is given in days.
        long intValue = ((long) parseNumber.intValue()) * 86400000;
        boolean isBroadcastChannel = false;
        // Only a trigger whose context has thread_type equal to BROADCAST_CHANNEL sets the flag; a
        // missing trigger or context leaves it false.
        if (!(interstitialTrigger == null || interstitialTrigger.A01 == null || !interstitialTrigger.A01.A00("thread_type").equals("BROADCAST_CHANNEL"))) {
            isBroadcastChannel = true;
        }
        if (interstitialTrigger != null) {
            if (interstitialTrigger.A01 != null) {
                // The context entry is parsed as a decimal long, then reduced to -1, 0 or 1
                // against the threshold.
                contextMillis = Long.parseLong(interstitialTrigger.A01.A00(StringTable.lookupString(1192)));
                return RuntimeHelpers.isNegativeComparison(contextMillis < intValue ? -1 : contextMillis == intValue ? 0 : 1) && isBroadcastChannel;
            }
        }
        // This path is reached only without a trigger or context, where isBroadcastChannel is
        // still false, so it always returns false.
        contextMillis = 0;
        return RuntimeHelpers.isNegativeComparison(contextMillis < intValue ? -1 : contextMillis == intValue ? 0 : 1) && isBroadcastChannel;
    }

    public BroadcastChannelRecentFilter(int i) {}
}
