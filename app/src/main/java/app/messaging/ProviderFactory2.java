/*
 * Hands out handles (ServiceLocator7) on the services behind ids, looked up on first use, and
 * looks services up by id (see ServiceTable).
 */
package app.messaging;

import com.google.common.base.Optional;

/**
 * The unchecked suppression covers the (T) cast in every method below. Because T is erased, the
 * cast checks nothing here, so a caller that assigns the result to a type it is not fails with
 * ClassCastException at its own assignment, not inside this class.
 */
@SuppressWarnings("unchecked")
public final class ProviderFactory2 {
    /**
     * The private constructor keeps the class from being instantiated; every member is static and
     * is reached through the class name.
     */
    private ProviderFactory2() {
    }

    /**
     * Each call builds a fresh ServiceLocator7 from the id and a null second argument, so two
     * calls with the same id, say 32881, return two distinct handle objects. Callers that want one
     * shared handle keep it in a field, as ProviderHolder32 does in static finals that are set
     * once when that class initializes.
     */
    public static <T> T bind(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createFor(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createLazyProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * Unlike the methods that build a ServiceLocator7, this one and the others that call
     * ServiceTable.get pass the id and a null second argument straight to the table and return
     * whatever it gives, cast to T.
     */
    public static <T> T createSet(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensureFeature(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T forId(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T forKey(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getAll(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getById(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getLazy(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Uses ServiceTable.find rather than get and wraps its result, so a null from the table
     * becomes Optional.absent() and a non-null result becomes Optional.of(result). No cast to T is
     * made, so callers receive Optional<Object>.
     */
    public static Optional<Object> getOptional(int id) {
        return Optional.fromNullable(ServiceTable.find(id, null));
    }

    public static <T> T getOptionalProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getProvided(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getService(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getServiceProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T inject(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyInstance(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyOf(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T load(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T logEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T logPerfEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T obtainProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T of(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T ofId(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T optional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prefetch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T preload(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prime(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provide(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provideById(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provideLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T providerOf(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T record(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T recordAccess(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T sessionLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T touch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Goes through the ServiceLocator7 path, so it returns a new handle on each call rather than
     * the table's result.
     */
    public static <T> T touchProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T warm(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T warmUp(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Takes the same ServiceTable.get path as lookup and load, returning the table's result cast
     * to T.
     */
    public static <T> T A00(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Takes no id; the handle goes unchanged to LazyProvider4.longOf, and its long result is
     * returned as is.
     */
    public static long getTimeMillis(Object handle) {
        return LazyProvider4.longOf(handle);
    }
}
