package app.messaging;

/**
 * A spec identified by its index; the IndexedSpecHolder classes keep one each, made at class load.
 */
public final class IndexedSpec {
    public final int index;

    private IndexedSpec(int index) {
        this.index = index;
    }

    public static IndexedSpec forIndex(int index) {
        return new IndexedSpec(index);
    }
}
