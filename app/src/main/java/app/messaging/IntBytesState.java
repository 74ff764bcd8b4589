/*
 * Holds a byte array between int width and height fields, with no methods.
 */
package app.messaging;

public final class IntBytesState {
    public int width;
    public byte[] bytes;
    public int height;
}
