/*
 * Pairs a mutable enabled flag with an optional label. Equality needs both to match, and both
 * start cleared or null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledFlag4 extends DataClassSuper {

    public boolean enabled;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LabeledFlag4) && this.enabled == ((LabeledFlag4) obj).enabled && Preconditions2.areEqual(this.label, ((LabeledFlag4) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two parts are joined by plain addition rather than a 31 multiplier, so the hash does
        // not depend on field order.
        return MiscUtils.hashCodeOrZero(this.label) + BooleanHashHelper.hashBoolean(this.enabled);
    }

    /**
     * The int argument is unused.
     */
    public LabeledFlag4(int i) {
        this();
    }

    public LabeledFlag4() {
        super(0);
        this.enabled = false;
        this.label = null;
    }
}
