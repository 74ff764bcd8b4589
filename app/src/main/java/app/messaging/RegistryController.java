/*
 * The controller that a ListenerRegistry4 is attached to; the registry keeps it in a field.
 */
package app.messaging;

public interface RegistryController {
}
