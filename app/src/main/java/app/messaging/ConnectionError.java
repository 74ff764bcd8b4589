/*
 * The error that a ConnectionStatus may carry beside its code; ConnectionStatus compares and hashes
 * it and reads no member of it.
 */
package app.messaging;

public interface ConnectionError {
}
