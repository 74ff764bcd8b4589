/*
 * Three abstract getters are each paired with a same-typed default that returns null rather than
 * delegating, so getPaymentStatus, getPaymentInfo and getToken yield null unless overridden.
 */
package app.messaging;

public interface PaymentCallback2 {
    public static final PaymentCallbackCompanion Companion = PaymentCallbackCompanion.INSTANCE;

    ErrorCode4 getErrorCode();

    default ErrorCode4 getPaymentStatus() {
        return null;
    }

    PurchaseUpdateResponse getUpdateResponse();

    default PurchaseUpdateResponse getPaymentInfo() {
        return null;
    }

    String getIdentifier();

    default String getToken() {
        return null;
    }
}
