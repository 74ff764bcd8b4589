/*
 * Mutable pair of a label and an enabled flag. As a CountProvider, its count is simply its hash
 * code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ToggleState14 extends DataClassSuper implements CountProvider {
    public boolean enabled;
    public String label;

    @Override
    public int getCount() {
        // The count changes whenever label or enabled changes, and two equal toggles always report
        // the same count.
        return hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToggleState14) {
                ToggleState14 toggleState14 = (ToggleState14) other;
                if (Preconditions2.areEqual(this.label, toggleState14.label) && this.enabled == toggleState14.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int labelHash = CoroutineUtils.stringHashOrZero(this.label);
        return BooleanHashHelper.combineBooleanHash(this.enabled, labelHash);
    }

    public ToggleState14() {
        super(0);
    }
}
