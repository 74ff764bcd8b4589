/*
 * Holds two primitive longs and a boolean; LongNestedPairFlagHolder embeds one.
 */
package app.messaging;

public final class LongPairFlagHolder {
    public long first;
    public long second;
    public boolean flag;
}
