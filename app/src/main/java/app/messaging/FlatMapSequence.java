/*
 * Lazy sequence that maps each source element with transform, turns the result into an iterator
 * with flatten, and yields those inner elements in order. Each iterator() call starts a fresh
 * FlatMapIterator over a new source iterator.
 */
package app.messaging;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FlatMapSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;
    public final Function1 flatten;

    /**
     * The argument order differs from the field order: the first function becomes transform and
     * the second becomes flatten.
     */
    public FlatMapSequence(Function1 function1, Function1 function12, Sequence source) {
        this.source = source;
        this.transform = function1;
        this.flatten = function12;
    }

    @Override
    public Iterator iterator() {
        return new FlatMapIterator(this);
    }
}
