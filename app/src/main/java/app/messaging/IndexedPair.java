/*
 * Immutable triple of a MarkerContext key, an index and a Kotlin ObjectRef whose element can still
 * change after construction.
 */
package app.messaging;

public final class IndexedPair {
    public final MarkerContext key;
    public final int index;
    public final kotlin.jvm.internal.Ref.ObjectRef value;

    public IndexedPair(MarkerContext markerContext, kotlin.jvm.internal.Ref.ObjectRef valueRef, int i) {
        this.key = markerContext;
        this.index = i;
        this.value = valueRef;
    }
}
