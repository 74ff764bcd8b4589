/*
 * Helpers for android.util.SparseArray.
 */
package app.messaging;

import android.util.SparseArray;

public final class SparseArrays {
    private SparseArrays() {
    }

    /** A copy of base with each entry of added put over it; neither array is changed. */
    public static SparseArray merge(SparseArray base, SparseArray added) {
        SparseArray merged = base.clone();
        for (int i = 0, size = added.size(); i < size; i++) {
            merged.put(added.keyAt(i), added.valueAt(i));
        }
        return merged;
    }
}
