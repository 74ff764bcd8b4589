package app.messaging;

/**
 * What a detector looks for in a message (PhPaymentIdDetector, QrDetector).
 */
public enum DetectionType {
    PAYMENT_ID,
    QR_CODE
}
