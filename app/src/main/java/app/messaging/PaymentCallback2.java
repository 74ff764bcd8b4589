package app.messaging;

public interface PaymentCallback2 {
    /**
     * The companion is an implicitly static final constant on the interface.
     */
    public static final PaymentCallbackCompanion Companion = PaymentCallbackCompanion.INSTANCE;

    default ErrorCode4 getErrorCode() {
        return null;
    }

    default PurchaseUpdateResponse getUpdateResponse() {
        return null;
    }

    default String getIdentifier() {
        return null;
    }

    default String getToken() {
        return null;
    }
}
