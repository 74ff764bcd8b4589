/*
 * Pairs a Number with a byte array; both references start null.
 */
package app.messaging;

public final class NumberBytesHolder {
    public Number number;
    public byte[] bytes;
}
