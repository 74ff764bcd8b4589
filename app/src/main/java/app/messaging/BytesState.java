/*
 * Holds a byte array alongside int width and height values, with no methods.
 */
package app.messaging;

public final class BytesState {
    public int width;
    public byte[] bytes;
    public int height;
}
