/*
 * Sparse map keyed by long: append entries, find an index by key, then read, set or remove by
 * index.
 */
package app.messaging;

public interface SparseLongMap {
    void append(long index, Object delegate);

    int indexOfKey(long startIndex);

    int size();

    void setValueAt(int index, Object messageText);

    void remove(long key);

    void removeAt(int index);

    Object valueAt(int index);

}
