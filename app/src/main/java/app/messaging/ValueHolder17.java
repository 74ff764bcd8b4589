/*
 * Wraps one mutable ChannelSnapshot that starts null and is assigned by callers, so the holder can
 * be compared and hashed.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueHolder17 extends DataClassSuper implements Marker214 {
    public ChannelSnapshot value;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof ValueHolder17) {
            ValueHolder17 other = (ValueHolder17) object;
            // Equality is reference identity of the two snapshots, so two holders with distinct
            // but equal snapshots are unequal.
            return value == other.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public ValueHolder17() {
        super(0);
    }
}
