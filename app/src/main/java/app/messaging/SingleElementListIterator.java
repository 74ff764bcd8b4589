/*
 * Steps back over a single stored element: previous() decrements the inherited index and returns
 * that same element while hasPrevious holds.
 */
package app.messaging;

public final class SingleElementListIterator extends ListIteratorBase {
    public Object element;

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            return this.element;
        }
        throw CoroutineErrors.noSuchElement();
    }
}
