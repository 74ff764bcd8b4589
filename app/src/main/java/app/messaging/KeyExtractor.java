/*
 * Extracts an untyped object from an EncryptedKey and returns it.
 */
package app.messaging;

public interface KeyExtractor {
    Object get(EncryptedKey info);
}
