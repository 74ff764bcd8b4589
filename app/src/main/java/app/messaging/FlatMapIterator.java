/*
 * Iterator with two modes, chosen by the constructor. Kind 0 walks a FlatMapSequence, taking an
 * inner iterator from each outer element and skipping empty ones. Kind 1 yields upstream items of
 * a ChainedIterable while AtomicFlags.matches accepts them, and stops at the first item it
 * rejects. The fields are reused per mode: in kind 0, nextItem holds the outer iterator and
 * currentIterator the active inner one; in kind 1, currentIterator is the upstream and nextItem
 * the buffered item. hasNext positions the next element ahead of time, so repeated calls don't
 * advance.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class FlatMapIterator implements Iterator, KMappedMarker {

    public final int kind;
    public final Object owner;

    public Object nextItem;
    public Object currentIterator;
    /**
     * In kind 0 the states are 0 = unknown, 1 = element ready and 2 = exhausted. In kind 1 they
     * are -1 = not yet computed, 1 = item buffered and 0 = finished.
     */
    public int state;

    public FlatMapIterator(FlatMapSequence sequence) {
        this.kind = 0;
        this.owner = sequence;
        this.nextItem = sequence.source.iterator();
    }

    public FlatMapIterator(ChainedIterable chained) {
        this.kind = 1;
        this.owner = chained;
        this.currentIterator = chained.upstream.iterator();
        this.state = -1;
    }

    /**
     * Returns true at once if the current inner iterator still has elements. Otherwise it maps and
     * flattens outer elements until one yields a non-empty iterator; with outer [a, b] where
     * flatten(a) is empty, it moves straight on to b. Running out of outer elements sets state 2,
     * which is final.
     */
    private final boolean advanceNested() {
        Iterator inner = (Iterator) this.currentIterator;

        if (inner != null && inner.hasNext()) {
            this.state = 1;

            return true;
        }

        Iterator outer;

        do {
            outer = (Iterator) this.nextItem;

            if (!outer.hasNext()) {
                this.state = 2;

                this.currentIterator = null;

                return false;
            }

            FlatMapSequence seq = (FlatMapSequence)this.owner;

            Object value = seq.transform.invoke(outer.next());

            inner = (Iterator) seq.flatten.invoke(value);
        }
        while (!inner.hasNext());

        this.currentIterator = inner;

        this.state = 1;

        return true;
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                int currentState = this.state;

                if (currentState == 1) {
                    return true;
                }

                if (currentState == 2) {
                    return false;
                }

                // State 0 means next() took the last ready element, so the inner iterator has to
                // be checked again.
                return this.advanceNested();
            default:
                if (this.state == -1) {
                    this.advanceFilter();
                }

                return this.state == 1;
        }
    }

    @Override
    public Object next() {
        if (this.kind != 0) {
            if (this.state == -1) {
                this.advanceFilter();
            }

            if (this.state == 0) {
                throw CoroutineErrors.noSuchElement();
            } else {
                Object val = this.nextItem;

                // Clearing the buffer and going back to -1 makes the next hasNext or next pull one
                // more upstream item.
                this.nextItem = null;

                this.state = -1;

                return val;
            }
        }

        int s = this.state;

        if (s == 2) {
            throw CoroutineErrors.noSuchElement();
        }

        // next() has to advance by itself when hasNext was not called first; state 1 means hasNext
        // already positioned currentIterator.
        if (s == 0 && !this.advanceNested()) {
            throw CoroutineErrors.noSuchElement();
        }

        // Resetting to 0 makes the following hasNext check the inner iterator again instead of
        // reusing this answer.
        this.state = 0;

        if (this.currentIterator == null) {
            Preconditions2.checkInitialized(this.currentIterator);

            throw ExceptionFactory.createAndThrow();
        }

        return ((Iterator) this.currentIterator).next();
    }

    @Override
    public void remove() {

        // Both modes are read-only, and removal always throws.
        if (this.kind == 0) {
            throw CoroutineErrors.unsupportedOperation(StringTable10.get(5));
        }

        throw CoroutineErrors.unsupportedOperation(StringTable10.get(5));
    }

    // Takes the next upstream item only while it still matches; the first miss ends the iteration
    private final void advanceFilter() {
        Iterator it = (Iterator) this.currentIterator;

        if (it.hasNext()) {
            Object item = it.next();

            boolean val = AtomicFlags.matches(item, ((ChainedIterable) this.owner).transform);

            if (val) {
                this.state = 1;
                this.nextItem = item;
                return;
            }
        }

        this.state = 0;
    }
}
