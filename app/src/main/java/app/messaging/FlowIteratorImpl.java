/*
 * The iterator of FlowIterableWrapper: walks iterator and yields each element whose key
 * (function applied to it) is not yet in state, the keys seen so far by this iterator. Elements
 * with a key already seen are skipped, so for keys a, b, a the third element is dropped. state is
 * per iterator: two iterators of one wrapper each see every key afresh.
 */
package app.messaging;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;

public final class FlowIteratorImpl extends AbstractIterator {
    public Iterator iterator;
    public Function1 function;
    public HashSet state;

    @Override
    protected void computeNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (this.state.add(this.function.invoke(next))) {
                setNext(next);
                return;
            }
        }
        done();
    }
}
