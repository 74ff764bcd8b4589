/*
 * Mutable holder of one AgentStatus, keyed by TYPE_INFO for use as a ValueHolder24, with identity
 * equality on the enum.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StatusHolder4 extends DataClassSuper implements ValueHolder24 {
    public static final MetadataKey TYPE_INFO = new MetadataKey(StatusHolder4.class, null);
    public AgentStatus status;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            // Enum constants are singletons, so == matches equal statuses, and two null statuses
            // also count as equal.
            return other instanceof StatusHolder4 && this.status == ((StatusHolder4)other).status;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final AgentStatus status = this.status;
        int hashCode;
        // A null status hashes to 0, which matches equals treating two nulls as equal.
        if (status == null) {
            hashCode = 0;
        }
        else {
            hashCode = status.hashCode();
        }
        return hashCode;
    }

    public StatusHolder4() {
        super(0);
    }
}
