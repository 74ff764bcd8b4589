/*
 * Wraps a token string and compares and hashes by that string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TokenValue extends DataClassSuper implements TokenHolder5 {
    public String token;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TokenValue) && Preconditions2.areEqual(this.token, ((TokenValue) obj).token);
        }
        return true;
    }

    public int hashCode() {
        // This throws NullPointerException while token is null.
        return this.token.hashCode();
    }

    public TokenValue() {
        super(0);
    }
}
