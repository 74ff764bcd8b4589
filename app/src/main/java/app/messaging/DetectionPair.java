/*
 * The pair of detections that a DetectionProvider gives beside its results; its callers use no
 * member of it yet.
 */
package app.messaging;

public interface DetectionPair {
}
