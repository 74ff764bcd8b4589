/*
 * Pairs an int with a string; equality compares the string through areEqual, then the int with ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntStringRecord extends DataClassSuper {
    public int first;
    public String second;

    public IntStringRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof IntStringRecord && Preconditions2.areEqual(this.second, ((IntStringRecord) array).second) && this.first == ((IntStringRecord) array).first;
    }

    @Override
    public int hashCode() {
        // The hash is the string's hashString value plus the raw int, so raising first by 1 raises
        // the hash by 1.
        return CoroutineUtils.hashString(this.second) + this.first;
    }
}
