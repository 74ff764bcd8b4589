/*
 * Presents a lazy Iterable view over another iterable, either filtered by a Predicate or mapped
 * through TransformingIterator, as chosen by the type code.
 */
package app.messaging;

import com.google.common.base.Predicate;

import java.util.Iterator;

public final class FilteredIterableView extends IterableBase {
    public final int type;
    public final Object function;
    public final Object fromIterable;

    public FilteredIterableView(Object obj, Object obj2, int i) {
        this.type = i;
        this.function = obj2;
        this.fromIterable = obj;
    }

    @Override
    public Iterator iterator() {
        // Field roles swap by mode. For a nonzero type, function is the iterable walked and
        // fromIterable is handed to TransformingIterator. For type 0, fromIterable is the source
        // and function is the predicate.
        if (this.type != 0) {
            return new TransformingIterator(this.fromIterable, ((Iterable) this.function).iterator(), 0);
        }
        return new FilteringIterator((Predicate) this.function, ((Iterable) this.fromIterable).iterator());
    }
}
