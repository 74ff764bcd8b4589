/*
 * The callback that a ListenerRegistry4 holds beside its listeners; the registry keeps it in a
 * field.
 */
package app.messaging;

public interface RegistryCallback {
}
