package app.messaging;

/**
 * The answer of a P2pPaymentHandler's validate step: whether the payment passed.
 */
public final class P2pValidationResult {
    public final boolean valid;

    private P2pValidationResult(boolean valid) {
        this.valid = valid;
    }

    public static P2pValidationResult create(boolean valid) {
        return new P2pValidationResult(valid);
    }
}
