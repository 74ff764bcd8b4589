package app.messaging;

import android.util.SparseArray;

public abstract class SparseArrayHolder2 {
    /**
     * Int-keyed map; SparseArray is unsynchronized, so guard any shared access.
     */
    public static final SparseArray map = new SparseArray();
}
