/*
 * Builds a string-valued parameter map that describes a recording, storing each flag as the text
 * true or false.
 */
package app.messaging;

import java.util.HashMap;

public final class RecordingParamsMap extends HashMap<String, String> {
    public final MediaRecorderComponent mediaRecorderComponent;
    public final CaptureListener captureListener;
    public RecordingParamsMap(final CaptureListener captureListener, final MediaRecorderComponent mediaRecorderComponent) {
        super();
        this.mediaRecorderComponent = mediaRecorderComponent;
        this.captureListener = captureListener;
        this.put("is_native_video_recording",
                ((NativeRecordingState)mediaRecorderComponent).nativeVideo ? "true" : "false");
        // is_hdr is true only when the session's cameraOutput exists and its hdrSupport reports
        // supported; a null cameraOutput yields false rather than an exception.
        put("is_hdr",
                captureListener.captureSession.cameraOutput != null &&
                        captureListener.captureSession.cameraOutput.hdrSupport.isSupported() ?
                        "true" : "false");
    }
}
