/*
 * Wraps a Google Play services ApiException as a StateWrapperBase, with equality decided by
 * Preconditions2.areEqual on the wrapped exception.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.android.gms.common.api.ApiException;

public final class SyncStateValue extends DataClassSuper implements StateWrapperBase {
    public ApiException state;

    public SyncStateValue() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SyncStateValue) || !Preconditions2.areEqual(this.state, ((SyncStateValue) obj).state)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates hashing to the exception object, so state must be non-null whenever the
        // wrapper is hashed.
        return this.state.hashCode();
    }
}
