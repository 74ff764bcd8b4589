/*
 * Pairs an int index, which starts at 0, with an IndexedState reference.
 */
package app.messaging;

public final class IndexedStateHolder {
    public int index;
    public IndexedState state;
}
