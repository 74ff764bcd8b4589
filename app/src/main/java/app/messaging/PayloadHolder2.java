/*
 * An event wrapper around one PetStatusState value. Equality and the hash both delegate to that
 * value, so two holders of equal states are interchangeable.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PayloadHolder2 extends DataClassSuper implements EventDto {
    public PetStatusState value;

    public PayloadHolder2() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayloadHolder2)) {
            return false;
        }
        PayloadHolder2 that = (PayloadHolder2) other;
        return Equality.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // value is dereferenced here, so it must be non-null.
        return this.value.hashCode();
    }

}
