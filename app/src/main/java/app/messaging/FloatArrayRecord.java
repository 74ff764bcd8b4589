/*
 * A count, a float array and a long stamp, with equality over all three and a hash that chains
 * count, array contents and stamp.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

public final class FloatArrayRecord extends DataClassSuper {
    public int count;
    public float[] values;
    public long stamp;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FloatArrayRecord) && this.count == ((FloatArrayRecord) obj).count && ObjectEquality.areEqual(this.values, ((FloatArrayRecord) obj).values) && this.stamp == ((FloatArrayRecord) obj).stamp;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the elements and yields 0 for a null array; count*31 plus that
        // value is scaled by 31 before the stamp is folded in.
        return LongHashes.hashLongInto(this.stamp, (((this.count * 31) + Arrays.hashCode(this.values)) * 31));
    }

    public FloatArrayRecord() {
        super(0);
    }
}
