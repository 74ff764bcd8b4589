/*
 * A keyed controller with start and end times and EligibilityRules that validates a
 * QuickPromotionDefinition into a ValidationResult.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public interface InterstitialController {
    long getEndTime();

    String getKey();

    EligibilityRules getRules();

    long getStartTime();

    ValidationResult validate(QuickPromotionDefinition quickPromotionDefinition);
}
