/*
 * Mutable session state with public fields for expiry, credential id, scopes, and the verified and
 * enabled flags, which the getters return directly. Unlike ImmutableSessionState, isEnabled
 * reports the stored flag. Equality compares all five fields, and hashCode folds them in the order
 * id, scopes, verified, expiry, enabled.
 */
package app.messaging;

public final class SessionState5 extends SessionStateBase {
    public long expiryMillis;
    public String credentialId;
    public java.util.Set scopes;
    public boolean verified;
    public boolean enabled;

    @Override
    public long getExpiryMillis() {
        return this.expiryMillis;
    }

    @Override
    public String getCredentialId() {
        return this.credentialId;
    }

    @Override
    public java.util.Set getScopes() {
        return this.scopes;
    }

    @Override
    public boolean isVerified() {
        return this.verified;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionState5) {
                SessionState5 state = (SessionState5) other;
                // The fields are public and mutable, so an instance used as a map key must not
                // change after insertion.
                if (Preconditions2.areEqual(this.credentialId, state.credentialId) && Preconditions2.areEqual(this.scopes, state.scopes)
                        && this.verified == state.verified && this.expiryMillis == state.expiryMillis
                        && this.enabled == state.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int credHash = CoroutineUtils.hashOrZero(this.credentialId);
        int scopesHash = StringFormatter3.combineHash(this.scopes, credHash);
        int verHash = BooleanHashHelper.combineBoolean(this.verified, scopesHash);
        int expHash = EventMatcher.combineLong(this.expiryMillis, verHash);
        // The enabled flag is folded in last, which finishes the hash.
        return BooleanHashHelper.finishBoolean(this.enabled, expHash);
    }
}
