/*
 * Maps a DetectionInput to a DetectionResult and exposes a DetectionPair.
 */
package app.messaging;

public interface DetectionProvider {
    DetectionResult getResult(DetectionInput detectionInput);

    DetectionPair getDetectionPair();
}
