/*
 * Steps through positions in a given direction, reports when it is exhausted, and can be reset.
 */
package app.messaging;

public interface Sequencer {
    boolean isExhausted();
    Integer next(int position, boolean direction);
    void reset();
}
