/*
 * Holds two separate IntArrayBuffer instances, each constructed with 16.
 */
package app.messaging;

public final class TextOp {
    public final IntArrayBuffer first = new IntArrayBuffer(16);
    public final IntArrayBuffer second = new IntArrayBuffer(16);
}
