/*
 * Value result for a failed authentication that holds one AuthError; equality, hashing and the
 * printed form all depend on that error alone.
 */
package app.messaging;

public final class AuthenticationFailure extends AuthResultBase {
    public AuthError error;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthenticationFailure) {
                AuthenticationFailure other2 = (AuthenticationFailure) other;
                return Preconditions2.areEqual(this.error, other2.error);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on error without a null check, so error must be set before hashing.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("AuthenticationFailure(error=", this.error);
    }
}
