/*
 * The handler that a RegistryConfig keeps; its holders only store it.
 */
package app.messaging;

public interface RegistryHandler {
}
