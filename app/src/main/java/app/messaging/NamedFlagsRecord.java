/*
 * A named record with a start and end time and hidden and locked flags. Two records are equal only
 * when the name matches, both times match exactly and both flags agree.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedFlagsRecord extends DataClassSuper {

    public String name;
    public long startTime;
    public long endTime;
    public boolean isHidden;
    public boolean isLocked;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedFlagsRecord)) {
            return false;
        }
        NamedFlagsRecord o = (NamedFlagsRecord) other;
        if (Preconditions2.areEqual(this.name, o.name)) {
            if (this.startTime == o.startTime) {
                if (this.endTime == o.endTime) {
                    if (this.isHidden == o.isHidden) {
                        if (this.isLocked == o.isLocked) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name seeds the hash, with zero for null. The two times are folded in next, and the
        // flags last, ending with combineBooleanFinal on isLocked. This mirrors the order that
        // equals checks the fields.
        int h = CoroutineUtils.stringHashOrZero(this.name);
        h = StringFormatter3.combineLong(this.startTime, h);
        h = StringFormatter3.combineLong(this.endTime, h);
        h = BooleanHashHelper.combineBoolean(this.isHidden, h);
        h = BooleanHashHelper.combineBooleanFinal(this.isLocked, h);
        return h;
    }

    public NamedFlagsRecord() {
        super(0);
    }
}
