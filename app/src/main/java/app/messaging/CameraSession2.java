package app.messaging;

import android.os.Bundle;
/**
 * Opens a camera, sets a CameraMode2 callback and mirroring, and reports its config and open
 * state.
 */
public interface CameraSession2 {
    BackgroundType2 getConfig();

    boolean isOpen();

    void openCamera();

    void setCallback(CameraMode2 cameraMode2);

    void setMirrored(boolean mirrored);

    default void readEntryPoint(Bundle bundle) {
    }
}
