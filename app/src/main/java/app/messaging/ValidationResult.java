/*
 * The outcome of checking a quick promotion against a surface (InterstitialController.validate,
 * ValidationRule.validate): valid, or invalid with the reason that says why.
 */
package app.messaging;

public final class ValidationResult {
    private static final ValidationResult VALID = new ValidationResult(true, null);

    public final boolean isValid;
    public final String reason;

    private ValidationResult(boolean isValid, String reason) {
        this.isValid = isValid;
        this.reason = reason;
    }

    public static ValidationResult valid() {
        return VALID;
    }

    public static ValidationResult invalid(String reason) {
        return new ValidationResult(false, reason);
    }
}
