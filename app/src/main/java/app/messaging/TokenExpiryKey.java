/*
 * Pairs a token string with an optional boxed expiry value as a cutover payload, with equality on
 * both fields through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TokenExpiryKey extends DataClassSuper implements CutoverPayload
{
    public String token;
    public Long expiresAt;
    public static final MetadataKey CLASS_KEY;
    
    public TokenExpiryKey() {
        super(0);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TokenExpiryKey) {
                final TokenExpiryKey tokenExpiryKey = (TokenExpiryKey)o;
                if (!Preconditions2.areEqual(this.token, tokenExpiryKey.token) || !Preconditions2.areEqual(this.expiresAt, tokenExpiryKey.expiresAt)) {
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
        // Token hash times 31 plus the expiry's hash from ProviderFactory.nullableHash: a token
        // hashing to 1 and an expiry hashing to 4 give 1*31+4 = 35.
        return MiscUtils.hashCodeOrZero(this.token) * 31 + ProviderFactory.nullableHash(this.expiresAt);
    }
    
    static {
        CLASS_KEY = new MetadataKey(TokenExpiryKey.class, null);
    }
}
