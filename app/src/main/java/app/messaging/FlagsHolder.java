/*
 * Packed long with only bit 63 set, which equals Long.MIN_VALUE.
 */
package app.messaging;

public abstract class FlagsHolder {
    public static final long packedFlags = (1L << 63) | ((long) 0 << 45)  | ((long) 0 << 30)  | ((long) 0 << 15)  | 0;
}
