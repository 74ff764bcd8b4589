/*
 * Carries one CaptureButton view reference in a final field, set once by the constructor with no
 * null check.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.capturebutton.CaptureButton;

public final class CaptureButtonHolder {
    public final CaptureButton captureButton;

    public CaptureButtonHolder(CaptureButton captureButton) {
        this.captureButton = captureButton;
    }
}
