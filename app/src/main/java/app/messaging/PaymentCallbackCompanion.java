package app.messaging;

/**
 * The companion object of PaymentCallback2; it holds nothing of its own.
 */
public final class PaymentCallbackCompanion {
    public static final PaymentCallbackCompanion INSTANCE = new PaymentCallbackCompanion();

    private PaymentCallbackCompanion() {
    }
}
