/*
 * Immutable value pairing a thread id with a label and a subtitle, exposed through the
 * ThrowableEvent getters. Equality and hashing cover all three fields.
 */
package app.messaging;

public final class ThreadKeyPair extends ThrowableEvent {
    public final String label;
    public final Long threadId;
    public final String subtitle;

    /**
     * Arguments arrive as id, label, subtitle, which is not the order the fields are declared in.
     */
    public ThreadKeyPair(Long l, String str, String str2) {
        this.label = str;
        this.threadId = l;
        this.subtitle = str2;
    }

    @Override
    public final Long getThreadId() {
        return this.threadId;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadKeyPair)) {
            return false;
        }
        ThreadKeyPair threadKeyPair = (ThreadKeyPair) obj;
        if (NullChecks.areEqual(this.label, threadKeyPair.label) && NullChecks.areEqual(this.threadId, threadKeyPair.threadId) && NullChecks.areEqual(this.subtitle, threadKeyPair.subtitle)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the label, threadId and subtitle hashes in that order with a multiply-by-31 chain,
     * over the same fields equals compares.
     */
    public final int hashCode() {
        String str = this.label;
        int hashCodeOrZero = (MiscUtils.hashCodeOrZero(str) * 31) + HashHelpers.hashOf(this.threadId);
        return (hashCodeOrZero * 31) + StringHashes.hashCodeOrZero(this.subtitle);
    }
}
