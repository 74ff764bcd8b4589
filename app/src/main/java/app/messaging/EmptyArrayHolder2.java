/*
 * Shared zero-length int and byte arrays, so callers need not allocate fresh empty ones.
 */
package app.messaging;

public abstract class EmptyArrayHolder2 {
    public static final int[] EMPTY_INTS = new int[0];
    public static final byte[] EMPTY_BYTES = new byte[0];
}
