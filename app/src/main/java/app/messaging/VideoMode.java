/*
 * A CaptureMode with no state, offered as one shared instance.
 */
package app.messaging;

public final class VideoMode implements CaptureMode {
    public static final VideoMode instance = new VideoMode(0);

    public VideoMode() {
    }

    public VideoMode(int i) {
    }
}
