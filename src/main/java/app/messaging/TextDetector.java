/*
 * A view that ParcelLinkClassifier, TransactionSmsClassifier implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

public interface TextDetector {
    DetectionResult detect(DetectionInput input);

    DetectorType getType();
}
