package app.messaging;

/**
 * A key wrapped (encrypted) under the user's key chain, with the IV that it was wrapped with;
 * the key store keeps the two together.
 */
public final class EncryptedKey {
    public final byte[] wrappedKey;
    public final byte[] iv;

    public EncryptedKey(byte[] wrappedKey, byte[] iv) {
        this.wrappedKey = wrappedKey;
        this.iv = iv;
    }
}
