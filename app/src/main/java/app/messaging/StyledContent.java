/*
 * StyleSource2 wrapping one CheckoutState style, delegating equality and the hash to it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StyledContent extends DataClassSuper implements StyleSource2 {
    public CheckoutState style;

    public StyledContent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StyledContent) {
                return Preconditions2.areEqual((Object) this.style, (Object) ((StyledContent) obj).style);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // style must be assigned before hashing; the CheckoutState's own hash is returned
        // unchanged.
        return this.style.hashCode();
    }
}
