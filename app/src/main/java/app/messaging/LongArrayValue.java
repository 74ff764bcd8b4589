/*
 * The value that LongArraySnapshot builds: the long entries it copied out, in order.
 */
package app.messaging;

public final class LongArrayValue {
    public long[] values;
}
