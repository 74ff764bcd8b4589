/*
 * Pairs a label string with an ImmutableMap payload. Both fields decide equality and both take part
 * in the hash.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelPayload2 extends DataClassSuper {
    public String label;
    public ImmutableMap payload;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LabelPayload2)) return false;
        LabelPayload2 other = (LabelPayload2) obj;
        return Preconditions2.areEqual(this.label, other.label)
                && Preconditions2.areEqual(this.payload, other.payload);
    }

    @Override
    public int hashCode() {
        // The label's hash seeds the result, and combineHash folds the payload into it, in the
        // same label-then-payload order that equals uses.
        int result = CoroutineUtils.nullableHash(this.label);
        return CoroutineUtils.combineHash(this.payload, result);
    }

    public LabelPayload2() {
        super(0);
    }
}
