/*
 * Pairs a long with a byte array; the array reference starts null.
 */
package app.messaging;

public final class LongBytesHolder {
    public long time;
    public byte[] bytes;
}
