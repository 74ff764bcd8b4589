/*
 * Applies the same at-least check, reading its count from the context key given by resource 731.
 * The filter value is the threshold and must parse and be non-negative.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ThreadCountAtLeastAltFilter extends BaseFilter {
    public ThreadCountAtLeastAltFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        int intValue;
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        Number parseNumberAlt = LongParser.toLongOrNull(quickPromotionDefinition$ContextualFilter._value);
        // An unparseable threshold fails immediately, before the trigger is examined.
        if (parseNumberAlt == null) {
            return false;
        }
        long longValue = parseNumberAlt.longValue();
        // Negative thresholds are rejected, so a value of "-1" fails rather than matching every
        // count.
        if (longValue < 0) {
            return false;
        }
        // Without a trigger, without a context, or when the count does not parse, the count is 0.
        // A threshold of 0 then still passes.
        if (interstitialTrigger == null) {
            intValue = 0;
        } else if (interstitialTrigger.A01 == null) {
            intValue = 0;
        } else {
            Number contextCount = LongParser.toIntOrNull(interstitialTrigger.A01.A00(StringResources.getString(731)));
            intValue = contextCount != null ? contextCount.intValue() : 0;
        }
        // Inclusive comparison: threshold 4 passes for a count of 4 but not for 3.
        if (intValue >= longValue) {
            return true;
        }
        return false;
    }

    public ThreadCountAtLeastAltFilter(int i) {}
}
