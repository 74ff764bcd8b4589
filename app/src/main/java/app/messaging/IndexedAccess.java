package app.messaging;

/**
 * Reads of an IndexedStorage by index.
 */
public final class IndexedAccess {
    private IndexedAccess() {
    }

    /** The value stored at the index, or null when the slot is empty. */
    public static Object valueAt(IndexedStorage storage, int index) {
        return storage.get(index);
    }
}
