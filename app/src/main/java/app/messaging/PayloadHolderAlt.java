/*
 * The same shape as PayloadHolder but a distinct type: because of the instanceof check, a
 * PayloadHolderAlt never equals a PayloadHolder, even when their values are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PayloadHolderAlt extends DataClassSuper implements EventDto {
    public PetStatusState value;

    public PayloadHolderAlt() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayloadHolderAlt)) {
            return false;
        }
        PayloadHolderAlt that = (PayloadHolderAlt) other;
        return Equality.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // value is dereferenced, so it must be set before hashing.
        return this.value.hashCode();
    }

}
