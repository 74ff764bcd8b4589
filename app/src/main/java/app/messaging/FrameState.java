/*
 * Describes a frame by size, stride, format, rotation, mirroring and a float matrix. The matrix
 * length is not checked.
 */
package app.messaging;

public final class FrameState {
    public int width;
    public int height;
    public int stride;
    public int format;
    public int rotation;
    public boolean mirrored;
    public float[] matrix;
}
