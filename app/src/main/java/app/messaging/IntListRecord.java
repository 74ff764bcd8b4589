/*
 * Pairs an int with a list; equality compares the list through areEqual, then the int with ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class IntListRecord extends DataClassSuper {
    public int first;
    public List second;

    public IntListRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof IntListRecord && Preconditions2.areEqual(this.second, ((IntListRecord) array).second) && this.first == ((IntListRecord) array).first;
    }

    @Override
    public int hashCode() {
        // The hash is the raw int plus the list's hashObject value, so for example first 5 adds
        // exactly 5.
        return this.first + CoroutineUtils.hashObject(this.second);
    }
}
