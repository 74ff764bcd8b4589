package app.messaging;

/**
 * A detector of one kind of payment data (a QR payload, a payment id, ...): it names its detection
 * type and analyzes an input into a result.
 */
public interface PaymentDetector {

    DetectionType getDetectionType();

    DetectionResult analyze(DetectionInput input);
}
