package app.messaging;

/**
 * Pairs a KeyKind with a PaymentCallback2 in two mutable fields.
 */
public final class PaymentKeyHolder {
    public KeyKind keyKind;
    public PaymentCallback2 paymentCallback;
}
