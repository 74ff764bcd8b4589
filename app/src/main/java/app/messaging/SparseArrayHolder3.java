/*
 * Holds an int-keyed SparseArray that starts with capacity four and grows when more entries are
 * added.
 */
package app.messaging;

import android.util.SparseArray;

public final class SparseArrayHolder3 {
    public final SparseArray array = new SparseArray(4);
}
