/*
 * Set of listeners created per instance, with mutable controller and callback references.
 */
package app.messaging;

public final class ListenerRegistry4 {
    public final java.util.Set listeners = CollectionUtils2.createSet();
    public RegistryController controller;
    public RegistryCallback callback;
}
