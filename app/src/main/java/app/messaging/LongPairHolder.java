/*
 * Holds two longs named first and second, both zero initially.
 */
package app.messaging;

public final class LongPairHolder {
    public long first;
    public long second;
}
