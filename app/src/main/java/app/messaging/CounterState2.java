/*
 * Three int counters, each starting at zero.
 */
package app.messaging;

public final class CounterState2 {
    public int countA = 0;
    public int countB = 0;
    public int countC = 0;
}
