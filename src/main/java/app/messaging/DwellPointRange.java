/*
 * Mutable pair of PointName values marking the start and end of a range. The no-arg constructor
 * leaves both null so they can be filled in later through the public fields. equals compares both
 * ends by reference, and hashCode folds start first, then end.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class DwellPointRange extends DataClassSuper {
    public PointName end;
    public PointName start;

    /**
     * The fields are not final, so the volatile write at the end of this constructor is what
     * orders the two field stores before any later store that publishes the object.
     */
    public DwellPointRange(PointName start, PointName end) {
        super(0);
        this.start = start;
        this.end = end;
        // store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DwellPointRange) {
                DwellPointRange dwellPointRange = (DwellPointRange) obj;
                if (this.start != dwellPointRange.start || this.end != dwellPointRange.end) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        return Hashing.last(this.end, Hashing.first(this.start));
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public String toString() {
        // The output starts with the label SubComponentDwellPoints rather than the class name, so
        // logs show that text. start is written before end.
        return ObjectTail.close(this.end, ", end=", Builders.withObject(this.start, "SubComponentDwellPoints(start="));
    }

    public DwellPointRange() {
        super(0);
        this.start = null;
        this.end = null;
    }
}
