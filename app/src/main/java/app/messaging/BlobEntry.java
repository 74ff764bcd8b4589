/*
 * Holds a name, a long timestamp and a byte array; equals checks them in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

public final class BlobEntry extends DataClassSuper {
    public String name;
    public long timestamp;
    public byte[] data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BlobEntry) {
            BlobEntry other = (BlobEntry) obj;
            return Preconditions2.areEqual(this.name, other.name) && this.timestamp == other.timestamp && Preconditions2.areEqual(this.data, other.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashLongInto mixes the name hash with the timestamp, and Arrays.hashCode of the data is
        // added, so this part depends on the bytes' contents and is 0 for a null array.
        return EventMatcher.hashLongInto(this.timestamp, CoroutineUtils.hashCodeOrZero(this.name)) + Arrays.hashCode(this.data);
    }

    public BlobEntry() {
        super(0);
    }
}
