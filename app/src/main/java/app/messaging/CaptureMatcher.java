package app.messaging;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Tells whether a camera capture result is the one being waited for.
 */
public interface CaptureMatcher {
    boolean matches(TotalCaptureResult result);
}
