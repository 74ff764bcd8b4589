/*
 * Maps two fixed keys to 32; a get on any other key returns SparseIntArray's default of 0.
 */
package app.messaging;

import android.util.SparseIntArray;

public abstract class SparseIntArrayHolder {
    public static final SparseIntArray values;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(49839, 32);
        sparseIntArray.put(50075, 32);
        values = sparseIntArray;
    }
}
