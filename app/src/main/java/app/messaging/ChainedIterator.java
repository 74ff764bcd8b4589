/*
 * The iterator of a ChainedIterable: it walks the upstream source's items in order and gives each
 * one through the iterable's transform. Removing is not supported.
 */
package app.messaging;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ChainedIterator implements Iterator {
    public final ChainedIterable owner;
    public final Iterator upstream;

    public ChainedIterator(ChainedIterable owner) {
        this.owner = owner;
        this.upstream = owner.upstream.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.upstream.hasNext();
    }

    @Override
    public Object next() {
        Function1 transform = this.owner.transform;
        return transform.invoke(this.upstream.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
