/*
 * Passes when the enabled state reported by the located ExposureLogger equals the boolean
 * configured on the contextual filter. The trigger is never read.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ExposureStateMatchFilter extends BaseFilter {
    public ExposureStateMatchFilter() {}

    @Override
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter quickPromotionDefinition$ContextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkParameterNotNull(quickPromotionDefinition$ContextualFilter, 1);
        // The logger is obtained and queried on every evaluation; nothing is cached in this class.
        ExposureLogger exposureLogger = (ExposureLogger) ServiceLocator6.getInstance(131280);
        boolean parseFilterBoolean = MessengerUtils.parseFilterBoolean(quickPromotionDefinition$ContextualFilter);
        // Example: with the logger enabled, a filter value of true passes and false fails.
        if (exposureLogger.isEnabled() == parseFilterBoolean) {
            return true;
        }
        return false;
    }

    public ExposureStateMatchFilter(int i) {}
}
