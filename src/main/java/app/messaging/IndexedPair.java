package app.messaging;

public final class IndexedPair {
    public final MarkerContext key;
    public final int index;
    public final ValueRef value;

    /**
     * The index parameter comes last, after value.
     */
    public IndexedPair(MarkerContext markerContext, ValueRef valueRef, int i) {
        this.key = markerContext;
        this.index = i;
        this.value = valueRef;
    }
}
