package app.messaging;

public interface PaymentCallback2 {
    /**
     * The companion is an implicitly static final constant on the interface.
     */
    public static final PaymentCallbackCompanion Companion = PaymentCallbackCompanion.INSTANCE;

    /** Implementers name these two getErrorCode/getUpdateResponse or getPaymentStatus/getPaymentInfo. */
    default ErrorCode4 getErrorCode() {
        return getPaymentStatus();
    }

    default ErrorCode4 getPaymentStatus() {
        return null;
    }

    default PurchaseUpdateResponse getUpdateResponse() {
        return getPaymentInfo();
    }

    default PurchaseUpdateResponse getPaymentInfo() {
        return null;
    }

    default String getIdentifier() {
        return null;
    }

    default String getToken() {
        return null;
    }
}
