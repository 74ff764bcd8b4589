/*
 * Passes when an int read from the trigger context, under the key from resource 738, is strictly
 * greater than the filter's int value.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ThreadIntAboveFilter extends BaseFilter {
    public ThreadIntAboveFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        // Both values go through Integer.parseInt, so a non-numeric filter or context value throws
        // NumberFormatException out of the method.
        int parseInt = Integer.parseInt(quickPromotionDefinition$ContextualFilter._value);
        // Stays 0 without a trigger or context, so a negative threshold such as -1 still passes
        // then.
        int contextValue = 0;
        if (!(interstitialTrigger == null || interstitialTrigger.A01 == null)) {
            contextValue = Integer.parseInt(interstitialTrigger.A01.A00(StringResources.getString(738)));
        }
        // Strict comparison: threshold 2 passes for 3 but not for 2.
        if (contextValue > parseInt) {
            return true;
        }
        return false;
    }

    public ThreadIntAboveFilter(int i) {}
}
