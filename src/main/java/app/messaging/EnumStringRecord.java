/*
 * Pairs an EnumTypeB with a string; equality needs the same first by == and equal seconds through
 * areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnumStringRecord extends DataClassSuper {
    public EnumTypeB first;
    public String second;

    public EnumStringRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof EnumStringRecord && this.first == ((EnumStringRecord) array).first && Preconditions2.areEqual(this.second, ((EnumStringRecord) array).second);
    }

    @Override
    public int hashCode() {
        // First's hash from safeHashObject is scaled by 31, then second's safeHash value is added,
        // the usual two-field combination.
        return StringFormatter3.safeHashObject(this.first) * 31 + MessagingHelpers2.safeHash(this.second);
    }
}
