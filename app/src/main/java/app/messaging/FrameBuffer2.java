package app.messaging;

import android.graphics.Bitmap;

/**
 * Exposes a frame as a Bitmap or a byte array, with a validity flag and release.
 */
public interface FrameBuffer2 {
    Bitmap getBitmap();

    byte[] getBytes();

    boolean isValid();

    void release();
}
