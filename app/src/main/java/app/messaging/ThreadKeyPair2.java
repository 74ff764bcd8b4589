/*
 * A value key built from a thread id, a thread key pair and a timestamp. equals and hashCode both
 * use all three fields, so equal keys hash alike.
 */
package app.messaging;

public final class ThreadKeyPair2 extends ThreadKeyBase {
    public String threadId;
    public Pair2 threadKey;
    public Long timestamp;

    @Override
    public boolean equals(Object other) {
        // Because the class is final, instanceof accepts only ThreadKeyPair2 itself. Each field is
        // then compared through Preconditions2.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadKeyPair2)) {
            return false;
        }
        return Preconditions2.areEqual(threadId, ((ThreadKeyPair2) other).threadId)
                && Preconditions2.areEqual(threadKey, ((ThreadKeyPair2) other).threadKey)
                && Preconditions2.areEqual(timestamp, ((ThreadKeyPair2) other).timestamp);
    }

    @Override
    public int hashCode() {
        // Sums the timestamp hash with a hash combining threadKey and the hash of threadId.
        return StringFormatter3.hashOf(timestamp)
                + StringFormatter3.combineHash(
                        threadKey, CoroutineUtils.nullSafeHash(threadId));
    }
}
