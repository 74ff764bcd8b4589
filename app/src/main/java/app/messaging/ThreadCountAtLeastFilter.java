/*
 * Passes when a count read from the trigger context is at least the threshold configured on the
 * filter, and that threshold is not negative.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ThreadCountAtLeastFilter extends BaseFilter {
    public ThreadCountAtLeastFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        int intValue;
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        Number parseNumberAlt = LongParser.toLongOrNull(quickPromotionDefinition$ContextualFilter._value);
        // A threshold that cannot be parsed fails the filter.
        if (parseNumberAlt == null) {
            return false;
        }
        long longValue = parseNumberAlt.longValue();
        // A negative threshold also fails, so only thresholds of 0 or more are ever compared.
        if (longValue < 0) {
            return false;
        }
        // A missing trigger, a missing context or an unreadable count are all treated as 0. With a
        // threshold of 0 the filter therefore passes even without any context.
        if (interstitialTrigger == null) {
            intValue = 0;
        } else if (interstitialTrigger.A01 == null) {
            intValue = 0;
        } else {
            Number contextCount = LongParser.toIntOrNull(interstitialTrigger.A01.A00(StringResources.getString(730)));
            intValue = contextCount != null ? contextCount.intValue() : 0;
        }
        // The int count is widened to long for the comparison. Example: threshold 3 passes for a
        // count of 5 or 3 and fails for 2.
        if (intValue >= longValue) {
            return true;
        }
        return false;
    }

    public ThreadCountAtLeastFilter(int i) {}
}
