package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.io.File;

/**
 * Pairs a File with a long modified time. Instances are equal only when both the file and the
 * exact time match, and the file's hash seeds the time.
 */
public final class MapEntryValue extends DataClassSuper {
    public long modifiedTime;
    public File file;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MapEntryValue)) return false;
        MapEntryValue other = (MapEntryValue) obj;
        // A changed modifiedTime for the same file makes the two values unequal, so an updated
        // file counts as a different value.
        return Preconditions2.areEqual(this.file, other.file)
                && this.modifiedTime == other.modifiedTime;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHash(this.file);
        return HatchChatUtils.hashLongInto(this.modifiedTime, result);
    }

    public MapEntryValue() {
        super(0);
    }
}
