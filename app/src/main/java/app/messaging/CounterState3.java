/*
 * Mutable count and last-time pair; both constructors leave the two fields at zero.
 */
package app.messaging;

/**
 * Counter state with timestamp
 */
public final class CounterState3 {
    public int count;
    public long lastTime;

    public CounterState3() {
        this.count = 0;
        this.lastTime = 0L;
    }

    public CounterState3(int i) {}
}
