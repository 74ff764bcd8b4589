/*
 * Records an SDK call by name, description, level code and start and end times, all of which are
 * part of equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SdkCallRecord extends DataClassSuper {
    public long endTime;
    public Integer level;
    public String name;
    public long startTime;
    public String description;

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SdkCallRecord)
                && this.startTime == ((SdkCallRecord) obj).startTime
                && Preconditions2.areEqual(this.name, ((SdkCallRecord) obj).name)
                && Preconditions2.areEqual(
                this.description, ((SdkCallRecord) obj).description)
                && this.level == ((SdkCallRecord) obj).level
                && this.endTime == ((SdkCallRecord) obj).endTime) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long start = this.startTime;
        // startTime is folded to an int by XOR of its halves, multiplied by 31 and used to seed
        // the name hash; the description hash is added and the sum is scaled by 31.
        int hashWithSeed =
                (StringFormatter3.hashWithSeed(
                        this.name,
                        (int) (start ^ (start >>> 32)) * 31)
                        + MiscUtils.hashCodeOrZero(this.description)) * 31;
        Integer level = this.level;
        // level must be non-null because it is unboxed. Its name from IntEnumNames.nameOf adds a
        // string hash, and the raw code is added as well.
        int levelHash =
                (hashWithSeed + (IntEnumNames.nameOf(level).hashCode() + level.intValue())) * 31;
        long end = this.endTime;
        // endTime is folded the same way and added last.
        return levelHash + (int) (end ^ (end >>> 32));
    }

    public SdkCallRecord() {
        super(0);
    }
}
