/*
 * Wraps a single primitive flag that alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanRecord extends DataClassSuper {
    public boolean flag;

    public BooleanRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        // Compares the primitive flags with ==, so no null case arises here.
        return array instanceof BooleanRecord && this.flag == ((BooleanRecord) array).flag;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashFlag(this.flag);
    }
}
