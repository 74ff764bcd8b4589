/*
 * Base of the list iterators that walk back by position: index is the position previous() moves
 * back from, so there is a previous element while it is above 0.
 */
package app.messaging;

public abstract class ListIteratorBase {
    public int index;

    public abstract Object previous();

    public boolean hasPrevious() {
        return this.index > 0;
    }
}
