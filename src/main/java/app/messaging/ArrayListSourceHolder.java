package app.messaging;

import java.util.ArrayList;

/** Source, array list, and two observer/collector states */
public final class ArrayListSourceHolder {
    /**
     * items is an ArrayList, which is not thread-safe for concurrent writes.
     */
    public FlowCollector2 secondState;
    public ArrayListSource source;
    public InvalidationObserver firstState;
    public ArrayList items;
}
