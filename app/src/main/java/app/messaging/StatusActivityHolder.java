/*
 * Wraps one StatusActivityModel in a mutable value holder whose equality and hash follow that
 * model alone.
 */
package app.messaging;

import com.facebook.presence.status.data.activity.model.StatusActivityModel;

public final class StatusActivityHolder extends ValueHolderBase {
    public StatusActivityModel status;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof StatusActivityHolder)) {
            return false;
        } else {
            StatusActivityHolder that = (StatusActivityHolder)obj;
            return Preconditions2.areEqual(status, that.status);
        }
    }

    @Override
    public int hashCode() {
        // The status field must be set before hashing, because its hashCode is called directly and
        // a null field throws NullPointerException.
        return status.hashCode();
    }
}
