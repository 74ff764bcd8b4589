/*
 * Holds two flags, enabled and visible, and is equal to another instance when both flags match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanPair2 extends DataClassSuper {

    public boolean enabled;

    public boolean visible;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BooleanPair2 && this.enabled == ((BooleanPair2) other).enabled && this.visible == ((BooleanPair2) other).visible);
    }

    @Override
    public int hashCode() {
        // The hash starts from enabled through hashBoolean and then folds in visible, so it
        // depends on both fields that equals compares.
        return BooleanHashHelper.combineBoolean(this.visible, BooleanHashHelper.hashBoolean(this.enabled));
    }

    public BooleanPair2() {
        super(0);
    }
}
