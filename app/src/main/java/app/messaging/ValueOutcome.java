/*
 * A successful stage outcome that carries an arbitrary payload, fixed at construction. Equality
 * and hashing are delegated to that payload.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueOutcome extends DataClassSuper implements AppStage {
    public final Object payload;

    public ValueOutcome(Object payload) {
        super(0);
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueOutcome)) {
            return false;
        }
        ValueOutcome that = (ValueOutcome) other;
        return Equality.areEqual(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        // A null payload hashes to 0, so an outcome with no value can still be used as a map key.
        return this.payload == null ? 0 : this.payload.hashCode();
    }

}
