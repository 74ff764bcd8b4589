/*
 * Holds a name with an on/off flag; both fields decide equality and both feed the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ToggleState10 extends DataClassSuper {
    public String name;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ToggleState10) {
            ToggleState10 other = (ToggleState10) obj;
            return this.enabled == other.enabled && Preconditions2.areEqual(this.name, other.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The boolean hash and the name hash are added without a multiplier, so flipping enabled
        // moves the sum by the gap between the two booleanHash results.
        return BooleanHashHelper.booleanHash(this.enabled) + MiscUtils.hashCodeOrZero(this.name);
    }

    public ToggleState10() {
        super(0);
    }
}
