/*
 * Holds two component providers, each looked up by number when an instance is constructed.
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class LazyServices {
    public final Provider4 firstService = ComponentLocator.of(82818);
    public final Provider4 secondService = ComponentLocator.of(131411);

    // Handles (ServiceLocator7) on the services behind ids, as ProviderFactory2 hands them out;
    // warmUp makes the service of an id now, when it has a binding.
    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    // A handle taken with no id (see ResultWrapper.newProvider).
    public static <T> T create() {
        return ResultWrapper.newProvider();
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static void warmUp(int id) {
        ServiceTable.find(id, null);
    }
}
