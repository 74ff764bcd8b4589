/*
 * Copies frame width, height and format out of a CaptureResult2 into a string map at construction,
 * keeping both inputs as fields.
 */
package app.messaging;

import java.util.HashMap;

public final class CaptureResultParamsMap extends HashMap<String, String> {

    public final CaptureResult2 videoCaptureResult;
    public final CaptureListener captureListener;

    public CaptureResultParamsMap(
            final CaptureListener captureListener,
            final CaptureResult2 videoCaptureResult) {
        super();
        this.videoCaptureResult = videoCaptureResult;
        this.captureListener = captureListener;

        // Each value goes through toString, so a null result from get throws NullPointerException
        // here.
        put("frame_width", videoCaptureResult.get(CaptureResult2.FRAME_WIDTH_KEY).toString());
        put("frame_height", videoCaptureResult.get(CaptureResult2.FRAME_HEIGHT_KEY).toString());
        final var format = videoCaptureResult.get(CaptureResult2.FORMAT_KEY).toString();
        put(StringPool.lookupString(119), format);
    }
}
