package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a token string with an ImmutableList detail. The hash multiplies the token's hash by 31 before
 * combineHash mixes in the detail.
 */
public final class TokenDetail extends DataClassSuper {
    public String token;
    public ImmutableList detail;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TokenDetail)) return false;
        TokenDetail other = (TokenDetail) obj;
        return Preconditions2.areEqual(this.token, other.token)
                && Preconditions2.areEqual(this.detail, other.detail);
    }

    @Override
    public int hashCode() {
        int tokenHash = MiscUtils.hashCodeOrZero(this.token);
        // Example: a token hash of 3 becomes the seed 93 for combineHash. Int overflow in the
        // multiplication wraps silently.
        return CoroutineUtils.combineHash(this.detail, tokenHash * 31);
    }

    public TokenDetail() {
        super(0);
    }
}
