/*
 * Mutable holder of one AgentStatusInfo, keyed by TYPE_INFO for use as a ValueHolder24. Equality
 * delegates to AgentStatusInfo.equals through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StatusInfoHolder extends DataClassSuper implements ValueHolder24 {
    public static final MetadataKey TYPE_INFO = new MetadataKey(StatusInfoHolder.class, null);
    public AgentStatusInfo status;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            return other instanceof StatusInfoHolder && Preconditions2.areEqual(this.status, ((StatusInfoHolder)other).status);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the held info, whose hashCode mixes all four of its fields.
        return this.status.hashCode();
    }

    public StatusInfoHolder() {
        super(0);
    }
}
