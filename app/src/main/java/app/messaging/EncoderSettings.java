package app.messaging;

/**
 * What a video encoder is set up with: the input size and its rotation (kept apart from the size),
 * the output size, the bitrate in bits per second, and whether a hardware encoder may be used.
 */
public final class EncoderSettings {
    public int width;
    public int height;
    public int rotation;
    public int outputWidth;
    public int outputHeight;
    public int bitrate;
    public boolean enableHw;
}
