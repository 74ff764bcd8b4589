package app.messaging;

import java.util.Iterator;

public final class ConcatIterable implements FlowSource {
    public FlowSource first;
    public FlowSource second;

    /**
     * Each call returns a new SectionIterator bound to this instance.
     */
    @Override
    public final Iterator iterator() {
        return new SectionIterator(this);
    }
}
