/*
 * Holds a total duration and three counts; both constructors leave every field zero.
 */
package app.messaging;

public final class Counters {
    public long totalDuration;
    public int countFirst;
    public int countSecond;
    public int countThird;

    public Counters() {
    }

    public Counters(int i) {
    }
}
