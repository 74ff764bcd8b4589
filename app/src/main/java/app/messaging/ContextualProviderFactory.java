/*
 * Hands out handles (ServiceLocator7) on the services behind ids for the scope the caller
 * names (a Context for the application, or a user session), and looks services up by id.
 */
package app.messaging;

import com.google.common.base.Optional;

/**
 * Each cast to T is unchecked and, with erasure, is not checked here, so a caller that asks for
 * the wrong type gets a ClassCastException where it uses the result.
 */
@SuppressWarnings("unchecked")
public final class ContextualProviderFactory {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ContextualProviderFactory() {
    }

    /**
     * Gives a ServiceLocator7 handle on id in scope rather than a looked-up service; every other
     * method here that constructs ServiceLocator7 does the same.
     */
    public static <T> T create(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Looks the service up at once through ServiceTable.get, the same as getForContext and
     * getProvider, with no Optional wrapping.
     */
    public static <T> T createOptional(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T createProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T forId(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T get(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getContextual(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getForContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getLazy(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Uses ServiceTable.find instead of get and wraps a null result as an absent Optional.
     */
    public static Optional<Object> getOptional(Object scope, int id) {
        return Optional.fromNullable(ServiceTable.find(id, scope));
    }

    public static <T> T getProvider(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getService(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T provide(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T register(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T provider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }
}
