package app.messaging;

public interface PaymentCallback2 {
    /**
     * The companion is an implicitly static final constant on the interface.
     */
    public static final PaymentCallbackCompanion Companion = PaymentCallbackCompanion.INSTANCE;

    ErrorCode4 getErrorCode();

    PurchaseUpdateResponse getUpdateResponse();

    String getIdentifier();

    default String getToken() {
        return null;
    }
}
