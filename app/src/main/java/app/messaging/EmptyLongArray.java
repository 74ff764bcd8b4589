/*
 * Shares one zero-length long array; it has no elements to change, so one copy serves every
 * caller.
 */
package app.messaging;

public abstract class EmptyLongArray {
   public static final long[] values = new long[0];
}
