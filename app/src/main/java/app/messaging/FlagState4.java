/*
 * Pairs a ComponentSize with an enabled flag that isEnabled reports. Both fields are final and are
 * set once in the constructor, after the state argument is checked.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagState4 extends DataClassSuper implements FeatureCheck {
    public final boolean enabled;
    public final ComponentSize state;

    public FlagState4(ComponentSize state, boolean z) {
        super(0);
        Preconditions2.checkNotNullParameter(state);
        this.state = state;
        this.enabled = z;
    }

    @Override // app.messaging.FeatureCheck
    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlagState4) {
                FlagState4 flagState4 = (FlagState4) obj;
                // state is matched by reference with ==, while enabled is a plain boolean
                // comparison; both must agree for the objects to be equal.
                if (this.state == flagState4.state && this.enabled == flagState4.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result mixes enabled with the hash of state, so it covers the same two fields that
        // equals checks.
        return BooleanHashHelper.combineBoolean(this.enabled, CoroutineUtils.nullSafeHash(this.state));
    }
}
