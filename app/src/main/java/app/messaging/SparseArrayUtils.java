/*
 * Helpers for android.util.SparseArray.
 */
package app.messaging;

import android.util.SparseArray;

public final class SparseArrayUtils {
    private SparseArrayUtils() {}

    /** Puts every entry of source into target, replacing the values of keys that target has. */
    public static void copyEntries(SparseArray target, SparseArray source) {
        int size = source.size();
        for (int i = 0; i < size; i++) {
            target.put(source.keyAt(i), source.valueAt(i));
        }
    }
}
