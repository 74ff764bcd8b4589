/*
 * Walks an array backwards: previous() lowers the inherited index first, then returns the slot at
 * that new position.
 */
package app.messaging;

public final class ArrayBackedListIterator extends ListIteratorBase {
    public Object[] array;

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.array[i];
        }
        throw CoroutineErrors.noSuchElement();
    }
}
