/*
 * Pairs an int index, 0 by default, with an IntHolder5 reference.
 */
package app.messaging;

public final class IndexedHolder {
    public int index;
    public IntHolder5 intHolder;
}
