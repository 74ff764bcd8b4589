/*
 * Immutable pairing of a link state with the ACDCReason behind it. Equality, the hash and the
 * string form each take state first, then reason.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LinkStateWithReason extends DataClassSuper {
    public final ACDCReason reason;
    public final LinkState2 state;

    public LinkStateWithReason(ACDCReason reason, LinkState2 linkState2) {
        super(0);
        // Only reason is checked; the state argument is stored without a check.
        Preconditions2.checkNotNull(reason);
        this.state = linkState2;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // state is compared by identity and reason through Preconditions2.areEqual;
            // ACDCReason's own equals looks only at resultCode.
            return obj instanceof LinkStateWithReason &&
                    this.state ==
                            ((LinkStateWithReason) obj).state &&
                    Preconditions2.areEqual(this.reason,
                            ((LinkStateWithReason) obj).reason);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineErrors.combineNullSafeHash(this.reason,
                CoroutineErrors.nullSafeHash(this.state));
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils2.startBuilder(this.state, "LinkStateWithReason(state=");
        return TraceUtils.appendWrapped(this.reason, ", reason=", sb);
    }
}
