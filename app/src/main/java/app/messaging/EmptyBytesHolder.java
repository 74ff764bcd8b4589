/*
 * One shared zero-length byte array; since it has no elements, writes cannot change it.
 */
package app.messaging;

public abstract class EmptyBytesHolder {
    public static final byte[] VALUE = new byte[0];
}
