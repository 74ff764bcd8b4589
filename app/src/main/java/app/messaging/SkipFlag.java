/*
 * Immutable single-boolean message metadata, compared and hashed only by its value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SkipFlag extends DataClassSuper implements MessageMetadata3 {
    public static final ComposerFactory defaultState = ReactionsFlagKey.DEFAULT;
    public final boolean value;

    public SkipFlag() {
        // The no-argument form yields a flag set to false.
        this(false);
    }

    public SkipFlag(boolean value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean equals(Object objectToCompareTo) {
        if (this == objectToCompareTo) {
            return true;
        }
        if (objectToCompareTo instanceof SkipFlag) {
            SkipFlag skipFlag = (SkipFlag) objectToCompareTo;
            return this.value == skipFlag.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash depends only on value, matching equals, so two SkipFlag(true) instances behave
        // as one map key.
        return BooleanHashHelper.hash(this.value);
    }
}
