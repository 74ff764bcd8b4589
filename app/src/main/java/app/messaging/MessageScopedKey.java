/*
 * Key made of a ScopeKey and a ScopeKind. Equality needs an equal scope plus a key that is either
 * null on both sides or equal by key.equals.
 */
package app.messaging;

public final class MessageScopedKey {
    public ScopeKey key;
    public ScopeKind scope;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && o instanceof MessageScopedKey) {
                MessageScopedKey other = (MessageScopedKey) o;
                if (Preconditions2.areEqual(scope, other.scope)) {
                    ScopeKey thisKey = key;
                    ScopeKey otherKey = other.key;
                    // A null key equals only another null key, which avoids calling equals on
                    // null.
                    if (thisKey == null) {
                        return otherKey == null;
                    }
                    if (thisKey.equals(otherKey)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The runtime class goes into the hash along with scope and key.
        return HashCodes.hash(scope, key, getClass());
    }
}
