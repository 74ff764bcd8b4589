/*
 * Describes an offset range with an active flag. equals compares startOffset, isActive and
 * endOffset in that order rather than declaration order. hashCode seeds from startOffset's long
 * hash, folds in isActive, and finishes with endOffset, using the same field order as equals.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RangeState2 extends DataClassSuper {

    public long startOffset;
    public long endOffset;
    public boolean isActive;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeState2)) {
            return false;
        }
        RangeState2 o = (RangeState2) other;
        // The offsets are plain long comparisons, so there is no tolerance and no null case.
        if (this.startOffset == o.startOffset) {
            if (this.isActive == o.isActive) {
                if (this.endOffset == o.endOffset) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = StringFormatter3.hashLong(this.startOffset);
        h = BooleanHashHelper.combineBoolean(this.isActive, h);
        h = StringFormatter3.combineLongFinal(this.endOffset, h);
        return h;
    }

    public RangeState2() {
        super(0);
    }
}
