/*
 * Four int counters, which start at zero with either constructor.
 */
package app.messaging;

public final class QuadCounter {
    public int first;
    public int second;
    public int third;
    public int fourth;

    public QuadCounter() {}

    public QuadCounter(int unused) {}
}
