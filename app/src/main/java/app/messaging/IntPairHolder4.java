/*
 * Holds two ints named first and second, both zero initially.
 */
package app.messaging;

public final class IntPairHolder4 {
    public int first;
    public int second;
}
