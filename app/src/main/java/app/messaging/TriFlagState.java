/*
 * Holds three immutable boolean flags with field-by-field equality and a combined hash; the
 * no-argument constructor sets all three to false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TriFlagState extends DataClassSuper {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public TriFlagState(boolean z, boolean z2, boolean z3) {
        super(0);
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
    }

    public TriFlagState() {
        this(false, false, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriFlagState)) {
            return false;
        }
        TriFlagState triFlagState = (TriFlagState) obj;
        if (this.firstFlag != triFlagState.firstFlag || this.secondFlag != triFlagState.secondFlag || this.thirdFlag != triFlagState.thirdFlag) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the flags in order: the first flag's hash seeds the value, the second is mixed and
        // scaled into it, and the third is mixed into that result, so equal states always produce
        // the same hash.
        return BooleanHashHelper.mix(this.thirdFlag, BooleanHashHelper.mixAndScale(this.secondFlag, BooleanHashHelper.hashOf(this.firstFlag)));
    }
}
