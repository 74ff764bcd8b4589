/*
 * Receives video frames; advanceFrame returns false unless an implementer overrides it.
 */
package app.messaging;

import com.facebook.rsys.rtc.RSVideoFrame;

public interface FrameListener {
    void onVideoFrame(RSVideoFrame value);

    default boolean advanceFrame(long frameTime) {
        return false;
    }
}
