/*
 * Hands out handles (ServiceLocator7) on the services behind ids, looked up on first use, and
 * looks services up by id (see ServiceTable).
 */
package app.messaging;

import com.google.common.base.Optional;

/**
 * The static factories here come in two kinds that share names. The id-only handle makers build a
 * new ServiceLocator7 with a null scope and look nothing up. Others, such as getById, getInstance,
 * get(Object, int) and createForContext, call ServiceTable.get at once and throw
 * IllegalStateException for an unbound id. The name does not tell which kind a method is: get(int)
 * returns a handle but get(Object, int) returns the service. All results are cast unchecked to the
 * caller's T.
 */
@SuppressWarnings("unchecked")
public final class ServiceLocator8 {
    /**
     * The constructor is private and empty, so the class is used only through its statics.
     */
    private ServiceLocator8() {
    }

    /**
     * Each call builds a fresh handle, so two calls with the same id give two distinct objects;
     * nothing is cached at this level. Assigning the result to a type that ServiceLocator7 is not
     * throws ClassCastException at the call site.
     */
    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createForContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T createLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createLazyProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Despite the method name, an id with no class name, or whose class cannot be loaded, reaches
     * ServiceTable.get and throws IllegalStateException. The same holds for optional,
     * lazyOptional, provideOptional and getOptionalFlag. getOptional is the form that yields
     * Optional.absent() instead.
     */
    public static <T> T createOptional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T createProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T forId(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T forKey(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getComponent(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getForContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * getInstance(int) resolves now in the application scope, unlike getLazy(int) just below,
     * which only makes a handle.
     */
    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getLazyById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getLazyProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getLazyService(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * ServiceTable.find returns null for an unbound id instead of throwing, and
     * Optional.fromNullable turns that null into Optional.absent(), while a bound id gives its
     * instance wrapped. find can still throw when the class loads but none of its constructors
     * fits the scope.
     */
    public static Optional<Object> getOptional(Object scope, int id) {
        return Optional.fromNullable(ServiceTable.find(id, scope));
    }

    public static Optional<Object> getOptional(int id) {
        return Optional.fromNullable(ServiceTable.find(id, null));
    }

    public static <T> T getOptionalFlag(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getOptionalService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getProvided(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * This keeps the caller's scope in the handle, as the two-argument lazyProvider,
     * lazyWithContext, provide and provider do; the id-only forms store null.
     */
    public static <T> T getProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getProviderGlobal(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getService(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getServiceById(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceById(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getServiceLocator(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getServiceWithContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getSet(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getStaticProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getWithContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * This returns whatever resolveHandle gives for the handle, cast to T; no true or false test
     * happens here.
     */
    public static <T> T isRegistered(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyGlobal(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * This resolves now through ServiceTable.get; lazyOf just below is the handle-making form.
     */
    public static <T> T lazyInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lazyOf(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyOptional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lazyProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyProviderFor(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyService(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyWithContext(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T locate(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lookupService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T of(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T optional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T optionalProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provide(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T provide(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provideOptional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T provideService(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T provider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T provider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T resolve(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /**
     * Same as getById: an immediate application-scope look-up that throws for an unbound id.
     */
    public static <T> T A00(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /** The set bound to id; a set that nothing in the tree contributes to is empty. */
    public static <T> T set(int id) {
        // This uses find, not get, so an unbound id yields null here instead of an exception.
        Object set = ServiceTable.find(id, null);
        // A null result becomes Collections.emptySet(), an immutable empty set. Callers can
        // iterate it without a null check but cannot add to it. For example, set(1) gives an empty
        // set because className(1) is null. A bound id returns its instance unchanged, cast to T.
        return (T) (set != null ? set : java.util.Collections.emptySet());
    }
}
