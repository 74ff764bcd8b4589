/*
 * Pairs a source sequence with a mapper function: each iterator() call builds a fresh
 * FlowIteratorImpl over a new iterator of source, holding the mapper and its own state set. Both
 * fields must be assigned before iterating, and a null source fails at source.iterator().
 */
package app.messaging;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FlowIterableWrapper implements Sequence {
    public Function1 mapper;
    public Sequence source;

    @Override
    public Iterator iterator() {
        Iterator iterator = this.source.iterator();
        Function1 function = this.mapper;
        Preconditions2.checkNotNull(iterator);
        Preconditions2.requireNonNull(function);
        FlowIteratorImpl result = new FlowIteratorImpl();
        result.iterator = iterator;
        result.function = function;
        // A new set per iterator keeps separate iterations from sharing state.
        result.state = CollectionFactory.newHashSet();
        // store fence: publishes the fields before the iterator is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
