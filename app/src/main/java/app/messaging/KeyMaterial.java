/*
 * Plain key material: what KeyConverter.asKeyPair gives from an encrypted key, and what
 * KeyTransformer and KeyWrapper take. Its callers read no member of it.
 */
package app.messaging;

public interface KeyMaterial {
}
