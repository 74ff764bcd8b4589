/*
 * Validates a target against a QuickPromotionState2 to give a ValidationResult, and supplies a
 * String reason.
 */
package app.messaging;

public interface ValidationRule {
    String getReason();

    ValidationResult validate(ValidationTarget target, QuickPromotionState2 quickPromotionState);
}
