/*
 * Ties a boolean flag to a TargetRef2 and a TargetKind; equality needs all three to match, and the
 * hash combines them in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypedTarget extends DataClassSuper {
    public boolean flag;
    public TargetKind kind;
    public TargetRef2 target;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypedTarget) {
                TypedTarget typedTarget = (TypedTarget) other;
                // Compares kind with == rather than Preconditions2.areEqual, so two kind values
                // count as equal only when they are the same reference.
                if (this.flag == typedTarget.flag && Preconditions2.areEqual(this.target, typedTarget.target) && this.kind == typedTarget.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = BooleanHashHelper.startBooleanHash(this.flag);
        // Adds the target hash from StringFormatter3.hashOf to the flag's starting hash,
        // multiplies by 31, then adds the kind hash from ProviderFactory.hashOrZero.
        return (result + StringFormatter3.hashOf(this.target)) * 31 + ProviderFactory.nullableHash(this.kind);
    }

    public TypedTarget() {
        super(0);
    }
}
