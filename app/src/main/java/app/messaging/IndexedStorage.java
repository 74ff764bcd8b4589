package app.messaging;

import androidx.collection.SparseArrayCompat;

/**
 * Sparse storage of values by index, kept in index order. indexAt gives the index stored at a
 * position; setAt and clearAt write and remove the value at an index.
 */
public final class IndexedStorage extends SparseArrayCompat<Object> {
    public IndexedStorage() {
        super();
    }

    public int indexAt(int position) {
        return keyAt(position);
    }

    public void setAt(int index, Object value) {
        put(index, value);
    }

    public void clearAt(int index) {
        remove(index);
    }
}
