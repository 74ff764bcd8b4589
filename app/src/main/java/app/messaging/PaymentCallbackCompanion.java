/*
 * The companion object of PaymentCallback2: one shared instance, which the interface exposes as
 * Companion.
 */
package app.messaging;

public final class PaymentCallbackCompanion {
    public static final PaymentCallbackCompanion INSTANCE = new PaymentCallbackCompanion();

    private PaymentCallbackCompanion() {
    }
}
