/*
 * Successful secret result holding one string; equality, hashing and the printed form all use only
 * secretValue.
 */
package app.messaging;

public final class SecretSuccess extends SecretResultBase {
    public String secretValue;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SecretSuccess) {
                SecretSuccess secret = (SecretSuccess) other;
                return Preconditions2.areEqual(this.secretValue, secret.secretValue);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String secret = this.secretValue;
        // A null secret hashes to 0 instead of failing.
        return secret == null ? 0 : secret.hashCode();
    }

    @Override
    public String toString() {
        // The printed form includes the secret value itself.
        return CoroutineUtils.concatWithValue("Success(secretValue=", this.secretValue);
    }
}
