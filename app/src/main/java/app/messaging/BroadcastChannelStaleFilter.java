/*
 * Tests a broadcast-channel thread against a day threshold. The filter's day count is turned into
 * milliseconds and compared with a millisecond value from the trigger context. The -1/0/1 result
 * goes to RuntimeHelpers.isNonPositive and is combined with the BROADCAST_CHANNEL
 * thread-type check.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class BroadcastChannelStaleFilter extends BaseFilter {
    public BroadcastChannelStaleFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        // Starts at 0, so a missing trigger or context compares as zero milliseconds.
        long contextMillis = 0;
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        // The threshold below uses Integer.parseInt directly, so a non-numeric filter value throws
        // NumberFormatException out of this method. The cast to long comes before the multiply;
        // for example, 7 days becomes 604,800,000 ms.
        boolean isBroadcastChannel = false;
        // The filter value is given in days.
        long parseInt = ((long) Integer.parseInt(quickPromotionDefinition$ContextualFilter._value)) * 86400000;
        if (!(interstitialTrigger == null || interstitialTrigger.A01 == null || !interstitialTrigger.A01.A00("thread_type").equals("BROADCAST_CHANNEL"))) {
            isBroadcastChannel = true;
        }
        if (interstitialTrigger != null && interstitialTrigger.A01 != null) {
            contextMillis = Long.parseLong(interstitialTrigger.A01.A00(StringTable.lookupString(1187)));
        }
        // isBroadcastChannel can only be true when a context exists, so a missing trigger or
        // context always yields false here.
        return RuntimeHelpers.isNonPositive(contextMillis < parseInt ? -1 : contextMillis == parseInt ? 0 : 1) && isBroadcastChannel;
    }

    public BroadcastChannelStaleFilter(int i) {}
}
