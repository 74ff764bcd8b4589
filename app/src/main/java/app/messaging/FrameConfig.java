/*
 * Plain settings holder: an enabled flag, bitrate, frame rate, dimensions and a sizes array.
 */
package app.messaging;

public final class FrameConfig {
    public boolean enabled;
    public int bitrate;
    public int frameRate;
    public int width;
    public int height;
    public int[] sizes;
}
