/*
 * Groups two SynchronizedMap instances, an int-keyed SparseArray and an IndexHelper, all created
 * at construction and never replaced since the fields are final.
 */
package app.messaging;

import android.util.SparseArray;

public final class SparseMapHolder {
    public final IndexHelper helperState;
    public final SynchronizedMap keyedMapA;
    public final SynchronizedMap keyedMapB;
    public final SparseArray sparseValues;

    public SparseMapHolder() {
        this.keyedMapA = new SynchronizedMap(0);
        this.sparseValues = new SparseArray();
        this.helperState = new IndexHelper();
        this.keyedMapB = new SynchronizedMap(0);
    }
}
