/*
 * A keyed controller with start and end times and EligibilityRules that validates a
 * QuickPromotionDefinition into a ValidationResult.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public interface InterstitialController {
    default long getEndTime() {
        return 0;
    }

    default String getKey() {
        return null;
    }

    default EligibilityRules getRules() {
        return null;
    }

    default long getStartTime() {
        return 0;
    }

    default ValidationResult validate(QuickPromotionDefinition quickPromotionDefinition) {
        return null;
    }
}
