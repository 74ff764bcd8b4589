package app.messaging;

/**
 * A scope of services below the application (a screen's, a plugin host's): the service behind an
 * id is made once per registry, from the ServiceTable, and looked up under the several names its
 * callers use.
 */
@SuppressWarnings("unchecked")
public class ComponentRegistry2 {
    public <T> T get(int id) {
        return (T) ServiceTable.get(id, this);
    }

    public <T> T getComponent(int id) {
        return get(id);
    }

    public <T> T getItem(int id) {
        return get(id);
    }

    public <T> T getService(int id) {
        return get(id);
    }

    public <T> T lookup(int id) {
        return get(id);
    }

    /** The service behind id in the registry; kind tells the caller's lookup site apart. */
    public static <T> T lookup(ComponentRegistry2 registry, int kind, int id) {
        return registry.get(id);
    }
}
