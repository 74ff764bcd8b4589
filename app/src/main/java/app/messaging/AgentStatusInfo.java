/*
 * Value object describing an agent's status, with an optional label, detail and timestamp; every
 * field may be null. EMPTY, with all fields null, is the shared result when no status record is
 * found. Equality checks all four fields, and the hash combines the same four with a
 * multiply-by-31 chain.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

// Data class for the agent status
public final class AgentStatusInfo extends DataClassSuper {
    public static final AgentStatusInfo EMPTY = new AgentStatusInfo(null, null, null, null);
    public final AgentStatus status;
    public final String label;
    public final String detail;
    public final Long timestamp;

    /**
     * The argument order is status, timestamp, label, detail, which differs from the order in
     * which the fields are declared.
     */
    public AgentStatusInfo(final AgentStatus status, final Long timestamp, final String label, final String detail) {
        super(0);
        this.status = status;
        this.label = label;
        this.detail = detail;
        this.timestamp = timestamp;
    }

    public final boolean hasLabel() {
        final String label = this.label;
        boolean b = false;
        if (label != null) {
            // Null, empty and whitespace-only labels all give false; for example, a label of three
            // spaces yields false.
            b = (StringChecks.isBlank(label) ^ true);
        }
        return b;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AgentStatusInfo) {
                final AgentStatusInfo agentStatusInfo;
                // Status is compared by identity and the other three fields with
                // Preconditions2.areEqual; any mismatch returns false.
                if (this.status != (agentStatusInfo = (AgentStatusInfo)other).status || !Preconditions2.areEqual((Object)this.label, (Object)agentStatusInfo.label) || !Preconditions2.areEqual((Object)this.detail, (Object)agentStatusInfo.detail) || !Preconditions2.areEqual((Object)this.timestamp, (Object)agentStatusInfo.timestamp)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes together, with a null label or detail contributing zero.
        return ((StringFormatter3.hashOf(this.status) * 31 + MiscUtils.hashCodeOrZero(this.label)) * 31 + MiscUtils.hashCodeOrZero(this.detail)) * 31 + ProviderFactory.hashLong(this.timestamp);
    }
}
