/*
 * A value key of a string and a thread key pair. equals compares both fields, and hashCode sums
 * their hashes.
 */
package app.messaging;

public final class ThreadKeyAndSourceKey extends ThreadKeySourceBase {
    public String stringKey;
    public Pair2 threadKey;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadKeyAndSourceKey)) {
            return false;
        }
        return Preconditions2.areEqual(stringKey, ((ThreadKeyAndSourceKey) other).stringKey)
                && Preconditions2.areEqual(threadKey, ((ThreadKeyAndSourceKey) other).threadKey);
    }

    @Override
    public int hashCode() {
        // Calls threadKey.hashCode() directly, so threadKey must be non-null before the key is
        // hashed.
        return CoroutineUtils.nullSafeHash(stringKey) + threadKey.hashCode();
    }
}
