/*
 * A Kotlin Sequence whose iterator() hands back a new ChainedIterator built over this instance on
 * every call.
 */
package app.messaging;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ChainedIterable implements Sequence {
    public Function1 transform;
    public Sequence upstream;

    @Override
    public Iterator iterator() {
        return new ChainedIterator(this);
    }
}
