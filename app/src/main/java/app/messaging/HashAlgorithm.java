/*
 * A named hash function: hashBytes gives the digest of the bytes it is handed.
 */
package app.messaging;

public interface HashAlgorithm {
    byte[] hashBytes(byte[] input);
}
