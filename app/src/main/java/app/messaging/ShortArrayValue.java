/*
 * The value that ShortArraySnapshot builds: the short entries it copied out, in order.
 */
package app.messaging;

public final class ShortArrayValue {
    public short[] values;
}
