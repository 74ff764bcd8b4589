/*
 * Immutable session snapshot holding a credential id, a set of scopes, a verified flag and an
 * expiry in milliseconds. The constructor checks the id and the scopes before storing them, and
 * the getters return the stored values. isEnabled returns false for every instance. Equality
 * compares the four fields, and hashCode folds them in the order id, scopes, verified, expiry.
 */
package app.messaging;

public final class ImmutableSessionState extends SessionStateBase {
    public final String credentialId;
    public final java.util.Set scopes;
    public final boolean verified;
    public final long expiryMillis;

    /**
     * Note the argument order: expiry comes before the verified flag, unlike the field order.
     */
    public ImmutableSessionState(String credId, java.util.Set scopes, long expiryMillis, boolean verified) {
        super();
        Preconditions2.checkNotNull(credId);
        Preconditions2.checkNotNullValue(scopes);
        this.credentialId = credId;
        // The set is kept by reference, so later changes to it show through getScopes and alter
        // equality.
        this.scopes = scopes;
        this.verified = verified;
        this.expiryMillis = expiryMillis;
    }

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
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImmutableSessionState) {
                ImmutableSessionState state = (ImmutableSessionState) other;
                if (Preconditions2.areEqual(this.credentialId, state.credentialId) && Preconditions2.areEqual(this.scopes, state.scopes)
                        && this.verified == state.verified && this.expiryMillis == state.expiryMillis) {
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
        // Adds a seed value to the folded result; equal objects still get equal hashes.
        return BooleanHashHelper.seedHash() + expHash;
    }
}
