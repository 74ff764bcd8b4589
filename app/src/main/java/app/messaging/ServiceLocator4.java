/*
 * Looks services up by id (see ServiceTable), for the application or for the user session that
 * the caller passes; the lazy forms return a handle (ServiceLocator7) that looks up on first use.
 */
package app.messaging;

import android.app.Application;

import com.google.common.base.Optional;

/**
 * Each method casts its result to T unchecked, so a wrong type does not fail here; it fails with a
 * ClassCastException where the caller stores the result as a concrete type.
 */
@SuppressWarnings("unchecked")
public final class ServiceLocator4 {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private ServiceLocator4() {
    }

    /**
     * Makes a handle and looks nothing up yet; the service for id in this scope is found when the
     * handle is first used.
     */
    public static <T> T create(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * A null scope makes the handle look the id up among the application's services.
     */
    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * Does the same as create(scope, id): it returns a lazy handle, not the service.
     */
    public static <T> T createProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Looks the id up at once, in the application scope, unlike the handle-making single-argument
     * forms around it.
     */
    public static <T> T ensure(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Uses ServiceTable.get, not find, so it gives no null for an unbound id the way getOrNull
     * does.
     */
    public static <T> T findService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * Returns a lazy handle, not the session's service itself.
     */
    public static <T> T forSession(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getByUser(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * Uses ServiceTable.find, which can give null for an id with no binding, where get is used by
     * the non-null forms.
     */
    public static <T> T getByUserOrNull(Object scope, int id) {
        return (T) ServiceTable.find(id, scope);
    }

    /**
     * Resolves an existing handle to its service through LazyProvider4 instead of taking an id.
     */
    public static <T> T getCall(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getComponent(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getForSession(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getForUser(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getFromContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * Although it is named as a getter, it returns a lazy handle, and the lookup waits until first
     * use.
     */
    public static <T> T getFromSession(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getInjected(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getLazy(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * Looks up at once; only the name suggests laziness.
     */
    public static <T> T getLazyConfig(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getLazyProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getLazyService(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getLazyServiceAt(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Like getOrNull, it goes through find, so the caller must handle a null result.
     */
    public static <T> T getNullableService(Object scope, int id) {
        return (T) ServiceTable.find(id, scope);
    }

    /**
     * Optional.fromNullable turns a null from find into an absent Optional, so this method itself
     * never returns null.
     */
    public static Optional<Object> getOptional(Object scope, int id) {
        return Optional.fromNullable(ServiceTable.find(id, scope));
    }

    public static Optional<Object> getOptional(int id) {
        return Optional.fromNullable(ServiceTable.find(id, null));
    }

    /**
     * Uses get, not find, so the result is not wrapped and an unbound id is not turned into an
     * empty value.
     */
    public static <T> T getOptionalService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getOrCreate(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getOrNull(Object scope, int id) {
        return (T) ServiceTable.find(id, scope);
    }

    public static <T> T getProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Returns a handle, as getProvider(scope, id) does.
     */
    public static <T> T getProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getRequiredService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getScoped(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getScopedService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * Unlike getService(scope, id), which looks up at once, this form returns a lazy handle in the
     * application scope.
     */
    public static <T> T getService(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getServiceAt(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceById(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceFor(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceForSession(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceForUser(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceFromContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceOrNull(Object scope, int id) {
        return (T) ServiceTable.find(id, scope);
    }

    public static <T> T getServiceWithContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceWithSession(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getSessionItem(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getSessionItemOrNull(Object scope, int id) {
        return (T) ServiceTable.find(id, scope);
    }

    public static <T> T getSessionService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getUserScoped(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getUserScopedLazy(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getWithId(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getWithSession(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * Returns the resolved service of the handle, not a boolean.
     */
    public static <T> T isPresent(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T lazy(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyForSession(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyGet(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyInstance(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyLoad(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyOf(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyService(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Looks up at once in the application scope, while lazyService(scope, id) returns a handle.
     */
    public static <T> T lazyService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lazyServiceFor(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T locate(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T logEvent(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lookup(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lookup(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lookupLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T of(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * Uses get, not find, and returns the service directly rather than an Optional.
     */
    public static <T> T optional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T preload(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T provide(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T provide(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * Looks up at once, despite the name.
     */
    public static <T> T provideLazy(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T provideScoped(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Looks up at once in the application scope instead of returning a handle.
     */
    public static <T> T provider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * Returns a handle, while resolve(scope, id) looks up at once.
     */
    public static <T> T resolve(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T resolveService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T serviceOf(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T sessionScoped(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T warmUp(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T setFor(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T initialize(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getFlag(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * The application comes from AppContextProvider and not from ServiceTable.
     */
    public static Application getApplication() {
        return AppContextProvider.get();
    }

    /**
     * Same lookup as get(scope, id).
     */
    public static <T> T A06(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /** The items as a list in their order, nulls kept in place. */
    public static java.util.List toList(Object[] items) {
        // Arrays.asList gives a fixed-size list backed by the array, so set writes through to
        // items, and add or remove throw UnsupportedOperationException.
        return java.util.Arrays.asList(items);
    }
}
