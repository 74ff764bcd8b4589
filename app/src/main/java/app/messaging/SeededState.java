/*
 * A state built from a seed; SeededStateHolder makes one with seed 1.
 */
package app.messaging;

public class SeededState {
    public final int seed;

    public SeededState(int seed) {
        this.seed = seed;
    }
}
