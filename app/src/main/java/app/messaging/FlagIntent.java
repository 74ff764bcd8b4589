/*
 * ToggleSource holding a single enabled flag; two instances are equal exactly when their flags
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagIntent extends DataClassSuper implements ToggleSource {
    public boolean enabled;

    public FlagIntent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlagIntent) {
                return this.enabled == ((FlagIntent) obj).enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the flag feeds the hash, so all true instances share one hash and all false
        // instances share another.
        return BooleanHashHelper.hashBoolean(this.enabled);
    }
}
