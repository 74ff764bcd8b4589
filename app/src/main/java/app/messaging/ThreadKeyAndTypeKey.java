/*
 * A value key of a string and a thread key pair. equals compares both fields, and hashCode adds
 * their hashes.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadKeyAndTypeKey extends DataClassSuper {
    public String stringKey;
    public Pair2 threadKey;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadKeyAndTypeKey)) {
            return false;
        }
        return Preconditions2.areEqual(stringKey, ((ThreadKeyAndTypeKey) other).stringKey)
                && Preconditions2.areEqual(threadKey, ((ThreadKeyAndTypeKey) other).threadKey);
    }

    @Override
    public int hashCode() {
        // threadKey is dereferenced here, so it must be non-null whenever this key is hashed.
        return CoroutineUtils.nullSafeHash(stringKey) + threadKey.hashCode();
    }
}
