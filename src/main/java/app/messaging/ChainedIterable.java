package app.messaging;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Each call returns a new ChainedIterator bound to this instance.
 */
public final class ChainedIterable implements FlowSource {
    public Function1 transform;
    public FlowSource upstream;

    @Override
    public Iterator iterator() {
        return new ChainedIterator(this);
    }
}
