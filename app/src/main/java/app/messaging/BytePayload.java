/*
 * Pairs an int id with a byte array in public mutable fields.
 */
package app.messaging;

public final class BytePayload {
    public int id;
    public byte[] data;
}
