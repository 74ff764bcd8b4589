package app.messaging;

import android.os.Bundle;

/**
 * Starts the camera from the composer to share a file, and tells the request code its result comes back with.
 */
public interface FileShareCallback {
    int getCameraRequestCode();

    void startCamera(Bundle extras, ComposerContext2 composerContext);
}
