/*
 * Looks application services up by id (see ServiceTable); as a handle (see LazyProvider4), the
 * service behind an id, looked up on first use.
 */
package app.messaging;

import com.google.common.base.Optional;

/**
 * Each result is cast to T unchecked, so a type mismatch shows up as a ClassCastException at the
 * caller's assignment.
 */
@SuppressWarnings("unchecked")
public class ServiceLocator6 extends LazyProvider4 {
    /**
     * The id and scope are kept by LazyProvider4; no lookup happens until the handle is resolved.
     */
    public ServiceLocator6(int id, Object scope) {
        super(id, scope);
    }

    /**
     * Resolves the handle through its get method, just as getService(handle) below does.
     */
    public static <T> T ensureOpen(ServiceLocator6 handle) {
        return (T) handle.get();
    }

    public static <T> T getService(ServiceLocator6 handle) {
        return (T) handle.get();
    }

    /**
     * The handle made here is a ServiceLocator7, not a ServiceLocator6, so it is not usable where
     * a ServiceLocator6 is required.
     */
    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * Looks up at once in the application scope.
     */
    public static <T> T ensureLoaded(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensureService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T forOrThrow(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getCachedService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getForContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getLazyById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * A null from find becomes an absent Optional, so the caller never gets null.
     */
    public static Optional<Object> getOptional(int id) {
        return Optional.fromNullable(ServiceTable.find(id, null));
    }

    /**
     * Uses get, not find, so the result is neither null-checked nor wrapped.
     */
    public static <T> T getOptionalService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Looks up at once, unlike ServiceLocator4.getProvider(int), which returns a handle.
     */
    public static <T> T getProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getServiceById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getServiceFromLocator(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * This is the only T-returning lookup here that goes through find, so it can return null for
     * an unbound id.
     */
    public static <T> T getServiceOrNull(int id) {
        return (T) ServiceTable.find(id, null);
    }

    public static <T> T getServiceSet(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getSet(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T load(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T locate(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T locate(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T logEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookupSet(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markPoint(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prefetch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T preload(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T requireService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T resolve(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolveWith(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T touch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Same lookup as get(int).
     */
    public static <T> T A02(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Same lookup as get(scope, id).
     */
    public static <T> T A03(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * Looks up at once in the application scope, like get(int).
     */
    public static <T> T getCask(int id) {
        return (T) ServiceTable.get(id, null);
    }
}
