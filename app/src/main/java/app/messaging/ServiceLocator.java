/*
 * Static lookups of services by numeric id, with or without a scope object, plus an instance that
 * gathers a fixed set of providers once. Each static method takes one of four forms.
 * ServiceTable.get looks a service up immediately. ServiceTable.find returns a result that may be
 * null, which is passed on as is or as an Optional. A new ServiceLocator7 handle defers the
 * lookup. LazyProvider4.resolveHandle or longOf works on a handle the caller already holds. Many
 * names share one form, so read the body rather than the name: forUser builds a handle while
 * getForUser looks up at once.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

import com.google.common.base.Optional;

import android.app.Application;

@SuppressWarnings("unchecked")
public final class ServiceLocator {
    public final Application application;
    /**
     * Each of these handles is assigned exactly once by the constructor. Most come from
     * ProviderFactory2 or ServiceLocator8 by id, prefs and cache come from CommonProviders, and
     * lazyColorScheme comes from ServiceLocator5.
     */
    public final ServiceLocator7 hub;
    public final ServiceLocator7 eventBus;
    public final ServiceLocator7 analytics;
    public final ServiceLocator7 bridge;
    public final ServiceLocator7 prefs;
    public final ServiceLocator7 cache;
    public final ServiceLocator7 sessionStore;
    public final ServiceLocator7 lazyColorScheme;

    /**
     * Looks up the application context and eight providers once, at construction. All fields are
     * final, so none is replaced later.
     */
    public ServiceLocator() {
        this.application = AppContextProvider.get();
        this.hub = ProviderFactory2.provide(82373);
        this.eventBus = ServiceLocator8.provide(115006);
        this.bridge = ProviderFactory2.provide(49204);
        this.prefs = CommonProviders.getStoreProvider();
        this.cache = CommonProviders.getMessagingProvider();
        this.sessionStore = ServiceLocator8.provide(115005);
        this.analytics = ServiceLocator8.provide(65815);
        this.lazyColorScheme = ServiceLocator5.createColorSchemeProvider();
    }

    /**
     * Each call returns a new ServiceLocator7, so two calls with the same id and scope never give
     * the same object. lookup, forSession, forUser, getLazy and the other handle builders below
     * behave the same way.
     */
    public static <T> T create(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /**
     * Despite its name, this only calls ServiceTable.get with a null scope, exactly as get(int)
     * does.
     */
    public static <T> T ensureLoaded(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * forSession and forUser build handles, unlike getForSession and getForUser, which look up at
     * once.
     */
    public static <T> T forSession(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T forUser(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T get(Object scope, int id) {
        // The result is cast unchecked to T, so a wrong T fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * The unscoped immediate lookup passes null as the scope. ensureLoaded, getAlt,
     * getInstance(int), getService(int), getSingleton, lazy(int), lazyService, load, peer, record,
     * requireService, resolve(int), getOptionalService(int) and getOptionalValue all do the same.
     */
    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /** The scale service: ScaleProvider's one implementation in the tree (sizes kept as they are). */
    public static ScaleProvider getAnimatedAlpha() {
        return ScaleProvider.DEFAULT;
    }

    public static <T> T getAlt(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getForSession(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getForUser(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getLazy(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getLazyProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getLazyService(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getLazyServiceInstance(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    /** The service behind a handle that a field holds (see LazyProvider4.resolveHandle). */
    public static <T> T get(Object handle) {
        // Overload choice matters here. get(5) with an int literal binds to get(int) and looks up
        // id 5, but an Integer variable binds to this method without unboxing and is treated as a
        // handle. getInstance has the same pair.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getInstance(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * With one argument getManaged resolves a handle, while getManaged(scope, id) below looks up
     * in the table.
     */
    public static <T> T getManaged(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getManaged(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getManagedService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static Optional<Object> getOptional(Object scope, int id) {
        // find's result goes through Optional.fromNullable, so a null from find becomes
        // Optional.absent() instead of reaching the caller.
        return Optional.fromNullable(ServiceTable.find(id, scope));
    }

    public static Optional<Object> getOptional(int id) {
        return Optional.fromNullable(ServiceTable.find(id, null));
    }

    public static <T> T getOptionalService(Object scope, int id) {
        // Despite the name, this uses get, not find, so it does not take the null-tolerant path
        // that getOptional takes.
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getOptionalService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getOptionalValue(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getOrNull(int id) {
        // getOrNull and getScopedOrNull return find's result unwrapped, so callers must handle
        // null themselves.
        return (T) ServiceTable.find(id, null);
    }

    public static <T> T getProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getProvider(int id) {
        // This is the only handle builder without a scope parameter: the handle carries a null
        // scope.
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getScoped(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getScopedOrNull(Object scope, int id) {
        return (T) ServiceTable.find(id, scope);
    }

    public static <T> T getScopedProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getServiceByKey(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getServiceForContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceInstanceWithArg(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceOf(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getSessionProvider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getSessionScoped(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getSessionService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getSingleton(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getWithContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lazy(Object scope, int id) {
        // lazy with a scope looks up at once despite its name, whereas lazyForSession and
        // lazyInstance return handles.
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lazy(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lazyForSession(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyInstance(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lazyService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T load(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /** A handle on the service behind id in the scope, looked up on first use. */
    public static <T> T lookup(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T lookupContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lookupProvider(Object scope, int id) {
        // lookupProvider looks up immediately, unlike lookup and lookupWithSession, which return
        // handles.
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lookupSession(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T lookupWithSession(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T peer(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prefetch(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T provider(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T record(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T requireService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolve(Object scope, int id) {
        // resolve has three overloads. resolve(handle) resolves a held handle, while
        // resolve(scope, id) and resolve(id) look up in the table.
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T resolve(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolveService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    // The service behind a handle, under the other names that callers use.

    public static <T> T ensureOpen(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T ensureResolved(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getConfig(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveExecutor(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolvePreferences(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveProvider(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T unwrap(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    // A handle that a caller's field holds under this name: its long (a clock's time, see
    // LazyProvider4.longOf) and its shared preferences.
    public static long now(Object handle) {
        return LazyProvider4.longOf(handle);
    }

    public static long currentTime(Object handle) {
        return LazyProvider4.longOf(handle);
    }

    public static long getLong(Object handle) {
        return LazyProvider4.longOf(handle);
    }

    public static FbSharedPreferences resolvePrefs(Object handle) {
        // Unlike the generic methods, this cast is to a concrete type and is checked inside this
        // method, so a handle that resolves to another type throws ClassCastException here.
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static FbSharedPreferences resolveMutablePrefs(Object handle) {
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static PrefsEditor2 edit(Object handle) {
        // The handle is resolved again on every call before edit() is invoked on the preferences.
        return resolvePrefs(handle).edit();
    }

    /** The AI bot checker: the Meta AI gating service (id 82480). */
    public static <T> T getAiBotChecker() {
        return (T) ServiceTable.get(82480, null);
    }
}
