/*
 * Wraps a ValueObjectG as an ExperimentBase; two holders are compared by Preconditions2.areEqual
 * on the wrapped value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueObjectGHolder extends DataClassSuper implements ExperimentBase {
    public ValueObjectG value;

    public ValueObjectGHolder() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueObjectGHolder) || !Preconditions2.areEqual(this.value, ((ValueObjectGHolder) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the wrapped value's own hash, so value must be non-null when the holder is
        // hashed.
        return this.value.hashCode();
    }
}
