/*
 * Immutable pair of a boolean and a string exposed through LabelProvider5, with value equality
 * over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Simple flag-backed label provider.
 */
public final class FlagWithLabel extends DataClassSuper implements LabelProvider5 {

    /**
     * Visibility flag used by {@link #isVisible()}.
     */
    public final boolean enabled;

    /**
     * Label text returned by {@link #getLabel()}.
     */
    public final String label;

    public FlagWithLabel() {
        // With no arguments, the result has isVisible() false and a null label.
        this(false, (String) null);
    }

    public FlagWithLabel(boolean enabled, String label) {
        super(0);
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public boolean isVisible() {
        return this.enabled;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlagWithLabel) {
            FlagWithLabel that = (FlagWithLabel) other;
            return this.enabled == that.enabled
                    && Preconditions2.areEqual(this.label, that.label);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = BooleanHashHelper.booleanHash(this.enabled);
        // The boolean hash and the label hash are simply added, with no 31 multiplier, so the two
        // fields carry no positional weight.
        result = MiscUtils.hashCodeOrZero(this.label) + result;
        return result;
    }
}
