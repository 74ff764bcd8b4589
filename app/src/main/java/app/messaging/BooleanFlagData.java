/*
 * Immutable ComposerSection value holding one boolean flag, with equality and hash code based on
 * that flag alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanFlagData extends DataClassSuper implements ComposerSection {
    public final boolean enabled;

    /**
     * The no-argument form yields a flag of false.
     */
    public BooleanFlagData() {
        this(false);
    }

    public BooleanFlagData(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BooleanFlagData) {
            BooleanFlagData otherData = (BooleanFlagData) other;
            return this.enabled == otherData.enabled;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal objects hash alike because both equals and hashCode depend only on enabled.
        return BooleanHashHelper.hashOf(this.enabled);
    }
}
