/*
 * Carries a title, subtitle, timestamp, description and footer; equals compares them in that order
 * and stops at the first mismatch. hashCode chains the same fields, so records that equals accepts
 * hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MultiLabelRecord extends DataClassSuper {
    public String description;
    public String footer;
    public String subtitle;
    public long timestamp;
    public String title;

    @Override
    public boolean equals(Object obj) {
        boolean z;
        boolean areEqual;
        boolean areEqual2;
        boolean areEqual3;
        boolean areEqual4;
        if (this != obj) {
            if (obj instanceof MultiLabelRecord) {
                // The cast is done once so the remaining comparisons reuse the typed reference.
                MultiLabelRecord multiLabelRecord = (MultiLabelRecord) obj;
                areEqual = Preconditions2.areEqual(this.title, multiLabelRecord.title);
                if (areEqual) {
                    areEqual2 = true;
                } else {
                    areEqual2 = false;
                }
                if (!areEqual2) {
                    return false;
                }
                areEqual3 = Preconditions2.areEqual(this.subtitle, multiLabelRecord.subtitle);
                if (areEqual3) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    // Timestamp is compared as a primitive before the description and footer
                    // checks run.
                    if (this.timestamp == multiLabelRecord.timestamp
                            && Preconditions2.areEqual(this.description, multiLabelRecord.description)) {
                        areEqual4 =
                                Preconditions2.areEqual(
                                        this.footer, multiLabelRecord.footer);
                        if (areEqual4) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCodeOrZero;
        // The title hash seeds subtitle first, and that pair then seeds the timestamp through
        // LongHashHelper.combineLongHash.
        int hashWithSeed =
                StringFormatter3.hashWithSeed(
                        this.subtitle,
                        CoroutineUtils.hashCodeOrZero(this.title));
        // Each later field is folded in as running * 31 + fieldHash: description here and footer
        // below.
        int hashCodeOrZero2 =
                (LongHashHelper.combineLongHash(this.timestamp, hashWithSeed) * 31
                        + MiscUtils.hashCodeOrZero(this.description)) * 31;
        String str = this.footer;
        // A null footer adds 0, so a null footer and a footer whose hash is 0 hash the same;
        // equals still tells them apart.
        if (str != null) {
            hashCodeOrZero = str.hashCode();
        } else {
            hashCodeOrZero = 0;
        }
        return hashCodeOrZero2 + hashCodeOrZero;
    }

    public MultiLabelRecord() {
        super(0);
    }
}
