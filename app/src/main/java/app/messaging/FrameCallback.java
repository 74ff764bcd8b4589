/*
 * Told of each frame, with the frame's number.
 */
package app.messaging;

public interface FrameCallback {
    void onFrame(int frames);
}
