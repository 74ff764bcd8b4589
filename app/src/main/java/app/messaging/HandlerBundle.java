/*
 * Groups a Context and an Android Handler with a CameraPicker, a RecordingSession and a
 * CameraEventListener.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

public final class HandlerBundle {
    public Context context;
    public Handler handler;
    public CameraPicker helper;
    public RecordingSession service;
    public CameraEventListener controller;
}
