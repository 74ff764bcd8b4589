/*
 * A MediaTarget with a label and an enabled flag, equal only when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnabledTarget extends DataClassSuper {
    public MediaTarget target;
    public String label;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The target is compared through ObjectEquality, enabled as a primitive, and the label
            // last.
            return (obj instanceof EnabledTarget) && ObjectEquality.areEqual(this.target, ((EnabledTarget) obj).target) && this.enabled == ((EnabledTarget) obj).enabled && ObjectEquality.areEqual(this.label, ((EnabledTarget) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The chain starts from the target's hash, mixes in the enabled flag, and applies the
        // label last through MessagingHelpers2.
        return MessagingHelpers2.hashWithSeed(this.label, BooleanHashHelper.mixBoolean(this.enabled, ObjectHashes.objectHash(this.target)));
    }

    public EnabledTarget() {
        super(0);
    }
}
