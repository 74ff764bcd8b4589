/*
 * Immutable pair of the outer and inner flow ids that ComposeUserFlowLogs stores per compose
 * state, compared by value over both ids.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class FlowIdPair extends DataClassSuper {
    public final long outerFlowId;
    public final long innerFlowId;

    @NeverInline
    public FlowIdPair(long outerFlowId, long innerFlowId) {
        super(0);
        this.outerFlowId = outerFlowId;
        this.innerFlowId = innerFlowId;
    }

    @Override
    public int hashCode() {
        // Hashes the outer id and combines the inner id into it, so pairs equal under equals
        // always hash alike.
        return HashHelpers.combineLong(this.innerFlowId, HashHelpers.hashLong(this.outerFlowId));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowIdPair)) {
            return false;
        }
        FlowIdPair flowIdPair = (FlowIdPair) obj;
        return this.outerFlowId == flowIdPair.outerFlowId && this.innerFlowId == flowIdPair.innerFlowId;
    }
}
