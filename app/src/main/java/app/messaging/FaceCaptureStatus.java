/*
 * What the face capture sees: no face, too close, too far, too many faces, a face to position in
 * the frame, or ready.
 */
package app.messaging;

public interface FaceCaptureStatus {
}
