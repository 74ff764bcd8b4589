/*
 * Capture matcher that keeps a LiveDataBundle as its source but rejects every TotalCaptureResult
 * it is given, so matches returns false for all input.
 */
package app.messaging;

import android.hardware.camera2.TotalCaptureResult;

public final class FalseCaptureCallback implements CaptureMatcher {
    public final LiveDataBundle source;

    public FalseCaptureCallback(LiveDataBundle liveDataBundle) {
        this.source = liveDataBundle;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        return false;
    }
}
