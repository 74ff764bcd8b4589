/*
 * Holds a key, a value and a signer supplier; salt is always set to the same fixed literal,
 * whatever arguments are passed.
 */
package app.messaging;

public final class KeyedToken {
    public final String key;
    public final String salt;
    public final Supplier2 signer;
    public final String value;

    public KeyedToken(final String keyVal, final String valueVal, final Supplier2 signerVal) {
        this.key = keyVal;
        this.salt = "YOUR_CLIENT_TOKEN";
        this.value = valueVal;
        this.signer = signerVal;
    }
}
