/*
 * Iterates backwards over a head iterator followed by its own array: positions above the head's
 * base read array[index - base], lower ones delegate to head.previous().
 */
package app.messaging;

public final class CompositeListIterator extends ListIteratorBase {
    public ListIteratorChain head;
    public Object[] array;

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            ListIteratorChain listIteratorChain = this.head;
            int i2 = ((ListIteratorBase) listIteratorChain).base;
            // Positions past the head's range come from this iterator's own array.
            if (i > i2) {
                Object[] objArr = this.array;
                int i3 = i - 1;
                this.index = i3;
                // Example: base 3 and index 5 set index to 4 and return array[1].
                return objArr[i3 - i2];
            }
            this.index = i - 1;
            return listIteratorChain.previous();
        }
        throw CoroutineErrors.noSuchElement();
    }
}
