/*
 * Value object for a flag with enabled, priority, dismissible and an optional expiry, where
 * equality compares all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagState extends DataClassSuper implements MessageMetadata3 {
    public final boolean enabled;
    public final int priority;
    public final boolean dismissible;
    public final Long expiresAt;

    /**
     * Argument order differs from field order, with expiresAt first and then priority, enabled and
     * dismissible. Callers must pass values in this order, since the two booleans cannot be told
     * apart by type.
     */
    public FlagState(Long expiresAt, int priority, boolean enabled, boolean dismissible) {
        super(0);
        this.enabled = enabled;
        this.priority = priority;
        this.dismissible = dismissible;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        FlagState other = (FlagState) obj;
        return enabled == other.enabled &&
               priority == other.priority &&
               dismissible == other.dismissible &&
               Preconditions2.areEqual(expiresAt, other.expiresAt);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, using a multiplier of 31.
        // A null expiry contributes 0.
        int result = BooleanHashHelper.hashBoolean(enabled);
        result = result * 31 + priority;
        result = result * 31 + BooleanHashHelper.hashBoolean(dismissible);
        result = result * 31 + (expiresAt == null ? 0 : expiresAt.hashCode());
        return result;
    }
}
