package app.messaging;

import android.hardware.camera2.CaptureResult;

/**
 * Exposes a camera2 capture result as nullable boxed ISO, focus distance and exposure time, the
 * CaptureResult itself, a FlashState and a long timestamp.
 */
public interface CaptureResultInfo {
    Integer getIso();

    Integer getFocusDistance();

    Integer getExposureTime();

    CaptureResult getCaptureResult();

    FlashState getFlashState();

    long getTimestamp();
}
