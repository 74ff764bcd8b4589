/*
 * Wraps one nullable Long with value-based equality. Two instances are equal when their values are
 * equal, including when both are null. A null value hashes to 0 and a set value uses
 * Long.hashCode. A static serializer key is built once for the class.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class LongValueData extends DataClassSuper implements ValueHolder24 {
    public static final MetadataKey serializer;
    public Long value;

    static {
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        serializer = new MetadataKey(LongValueData.class, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LongValueData) {
            LongValueData typed = (LongValueData) other;
            if (Preconditions2.areEqual(this.value, typed.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Long l = this.value;
        if (l == null) {
            return 0;
        }
        return l.hashCode();
    }

    public LongValueData() {
        super(0);
    }
}
