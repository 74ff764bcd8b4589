/*
 * Mutable holder of two camera collaborators, two ServiceLocator7 references, a ConfigReader, a
 * context, and an Intent with its int request code.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class IntentHandler2 {
    public CameraController2 cameraController;
    public CameraErrorCallback videoSink;
    public ServiceLocator7 primaryProvider;
    public ServiceLocator7 secondaryProvider;
    public ConfigReader configReader;
    public Context context;
    public Intent intent;
    public int requestCode;
}
