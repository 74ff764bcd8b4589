/*
 * Mutable holder pairing a PairElement with an F6Callback; the no-argument constructor leaves both
 * fields null.
 */
package app.messaging;

public final class FirstSecondPair2 {
    public F6Callback second;
    public PairElement first;

    public FirstSecondPair2() {
    }

    public FirstSecondPair2(PairElement first, F6Callback second) {
        this.second = second;
        this.first = first;
    }
}
