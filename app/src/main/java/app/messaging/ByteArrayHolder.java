/*
 * Wraps a byte array as an ImageBlob through one public, mutable field.
 */
package app.messaging;

public final class ByteArrayHolder implements ImageBlob {
    public byte[] mBytes;
}
