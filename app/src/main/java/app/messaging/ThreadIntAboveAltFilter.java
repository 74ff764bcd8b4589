/*
 * Passes when an int read from the trigger context, under the key from resource 740, is strictly
 * greater than the filter's int value.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ThreadIntAboveAltFilter extends BaseFilter {
    public ThreadIntAboveAltFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        // Integer.parseInt is used for both values, so non-numeric input throws
        // NumberFormatException rather than returning false.
        int parseInt = Integer.parseInt(quickPromotionDefinition$ContextualFilter._value);
        // Defaults to 0 without a trigger or context, so only a negative threshold can pass then.
        int contextValue = 0;
        if (!(interstitialTrigger == null || interstitialTrigger.A01 == null)) {
            contextValue = Integer.parseInt(interstitialTrigger.A01.A00(StringResources.getString(740)));
        }
        // Strict: threshold 0 passes for 1 but not for 0.
        if (contextValue > parseInt) {
            return true;
        }
        return false;
    }

    public ThreadIntAboveAltFilter(int i) {}
}
