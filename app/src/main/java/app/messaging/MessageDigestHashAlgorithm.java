/*
 * A HashAlgorithm backed by java.security.MessageDigest under the given algorithm name; toString
 * gives the description it was made with.
 */
package app.messaging;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestHashAlgorithm implements HashAlgorithm {
    private final String algorithmName;
    private final String description;

    public MessageDigestHashAlgorithm(String algorithmName, String description) {
        this.algorithmName = algorithmName;
        this.description = description;
        // Fails at once for an algorithm the platform lacks, not at the first hash.
        newDigest();
    }

    private MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public byte[] hashBytes(byte[] input) {
        return newDigest().digest(input);
    }

    @Override
    public String toString() {
        return description;
    }
}
