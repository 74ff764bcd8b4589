/*
 * A value-type action that wraps one thread update payload and is tagged "update_thread". Two
 * instances are equal exactly when Preconditions2.areEqual finds their payloads equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UpdateThreadAction extends DataClassSuper implements TaggedPayload2 {
    public final ThreadEntry updatePayload;

    public UpdateThreadAction(ThreadEntry updatePayload) {
        super(0);
        this.updatePayload = updatePayload;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UpdateThreadAction)) {
                return false;
            }
            UpdateThreadAction other = (UpdateThreadAction) o;
            if (!Preconditions2.areEqual(this.updatePayload, other.updatePayload)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getTag() {
        return "update_thread";
    }

    /**
     * hashCode dereferences updatePayload directly, so the payload must be non-null before this
     * action can be hashed, for example as a map key.
     */
    @Override
    public int hashCode() {
        return this.updatePayload.hashCode();
    }
}
