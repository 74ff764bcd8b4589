/*
 * The parameters of a key format: KeyFormatMessage holds them, and a KeyWrapper2 wraps key material
 * with them.
 */
package app.messaging;

public interface KeyParams {
}
