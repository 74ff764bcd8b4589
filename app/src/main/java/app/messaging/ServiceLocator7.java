/*
 * The handle that fields hold for a service id (see LazyProvider4), and the statics that callers
 * resolve such handles with.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * A handle on one service: an id and a scope handed to LazyInstance, which the statics below turn
 * into the service. Nearly every static passes its argument to LazyProvider4.resolveHandle and
 * casts the result, unchecked, to whatever type T the call site assigns it to, so a wrong T shows
 * up as a ClassCastException in the caller, not here. The exceptions go elsewhere: get(int),
 * getService(int), getService(Object, int) and lazyProvider(int) go to ServiceTable by id,
 * resolvePerfLogger goes to LazyProvider4.bindLogger, and the five long readers go to
 * LazyProvider4.longOf.
 */
@SuppressWarnings("unchecked")
public final class ServiceLocator7 extends LazyInstance {
    /**
     * The twelve fields from here down all hold this handle itself. Reading any of them gives the
     * same object, with the same id and scope, and they add no state of their own. Their declared
     * type shows that a handle is itself a Provider4, so a handle can be passed wherever a
     * Provider4 is taken.
     */
    public final Provider4 holder = this;
    public final Provider4 instanceProvider = this;
    public final Provider4 idiomInspectorProvider = this;
    public final Provider4 ref = this;
    public final Provider4 lazyProvider = this;
    public final Provider4 lazyValue = this;
    public final Provider4 lazyHelper = this;
    public final Provider4 primaryRef = this;
    public final Provider4 provider = this;
    public final Provider4 host = this;
    public final Provider4 injectionContext = this;
    public final Provider4 store = this;

    /**
     * The constructor only hands id and scope to LazyInstance and looks nothing up.
     * ServiceLocator8 passes a null scope from its id-only factories and the caller's scope from
     * its two-argument ones.
     */
    public ServiceLocator7(int id, Object scope) {
        super(id, scope);
    }

    /**
     * This is the first of many resolvers with the same body: the handle goes to resolveHandle and
     * the result is cast unchecked to the caller's T. So Clock c = create(h) compiles whatever the
     * service is, and a mismatch fails only at run time. The method names that follow do not
     * change what the methods do.
     */
    public static <T> T create(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T ensureLoaded(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * The overloads taking LazyProvider4, Object, Provider4 or ServiceLocator7 share one body.
     * Java picks among them at compile time by the argument's declared type, so the choice never
     * changes the result. It only decides which call sites compile; ensureOpen, for example, has
     * no Object form.
     */
    public static <T> T ensureOpen(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T ensureOpen(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T errorReporter(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T executorOf(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T fromLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T get(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * Because it takes Object, this overload accepts any argument at compile time, and what
     * resolveHandle makes of it is decided there. A ServiceLocator7 argument still binds to the
     * more specific get(ServiceLocator7). A boxed Integer also lands here, not on get(int),
     * because choosing get(int) would need unboxing.
     */
    public static <T> T get(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T get(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * An int literal picks this overload, which skips LazyProvider4 and calls ServiceTable.get in
     * the application scope (null), so the service is made or fetched now. An id with no class
     * name throws IllegalStateException. For example, get(147677) is looked up under 98331 through
     * sameServiceAs and returns that id's cached instance.
     */
    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getByProvider(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getConfigContext(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getConfigReader(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getCrashReporter(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getCurrentMillis(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getDispatcher(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getErrorLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getErrorReporter(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getEventBus(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getExecutor(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getExecutorService(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getInstance(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getInstance(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getLazy(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getLazy(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getLazyValue(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getManaged(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getMobileConfig(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getObject(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * It has the same body as getObject and resolve(Object): the result is whatever resolveHandle
     * gives or throws, cast to T.
     */
    public static <T> T getOrNull(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getPerfLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * This is the only resolver here that goes through bindLogger. Its result is already a
     * QuickPerformanceLogger, so no cast is needed. getPerfLogger, getQuickPerformanceLogger and
     * resolveQpl use resolveHandle with an unchecked cast instead.
     */
    public static QuickPerformanceLogger resolvePerfLogger(ServiceLocator7 handle) {
        return LazyProvider4.bindLogger(handle);
    }

    public static <T> T getPerformanceLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getProvided(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getProvided(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getProvidedValue(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getProvidedValue(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getProvider(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getQueryTracker(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getQuickLogger(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getQuickPerformanceLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getReporter(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getScheduledExecutor(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSchedulerExecutor(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getScoped(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSender(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getService(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getService(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * The parameters come as scope then id, the reverse of ServiceTable.get, so the body swaps
     * them. With a non-null scope that is not a Context, such as a user session, the service is
     * made once for that scope and kept in that scope's own table, apart from the application's
     * instance of the same id.
     */
    public static <T> T getService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    /**
     * A handle whose declared type is Provider4 lands here, and one declared as ServiceLocator7
     * takes getService(ServiceLocator7); both run the same body.
     */
    public static <T> T getService(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getService(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * Like get(int), this looks the id up now in the application scope rather than making a
     * handle. ServiceLocator8.getService(int), with the same signature, instead returns a new
     * unresolved ServiceLocator7.
     */
    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getServiceLocatorAccess(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSetting(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /** The preferences store that the handle names, resolved. */
    public static FbSharedPreferences getStore(ServiceLocator7 handle) {
        // The cast to FbSharedPreferences is checked inside this method, so an id bound to another
        // class throws ClassCastException here rather than at the caller. getSharedPreferences,
        // getPreferences, resolveStore and prefs cast the same way.
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSubscriber(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getThreadService(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getValue(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getValue(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * This returns the resolved service cast to T, not a connection state. A call site that
     * assigns it to Boolean gets a ClassCastException unless the service really is a Boolean.
     */
    public static <T> T isConnected(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * This takes an id, not a handle: ServiceTable.get resolves it at once and returns the service
     * itself, or throws for an unbound id. No LazyProvider4 is involved.
     */
    public static <T> T lazyProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lazyValue(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T load(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T lookup(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T lookup(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T mobileConfigOf(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T obtain(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T peekValue(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * Like peekValue above and touch, warm and warmUp below, this runs the full resolve and
     * returns the service. A caller may ignore the value, but the look-up has still happened.
     */
    public static <T> T preload(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T require(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T requireService(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolve(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolve(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolve(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolve(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveAs(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveConfig(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveContext(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveFavoritesRepository(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveInjected(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveInstance(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveLazy(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveLazy(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveLazyService(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveLazyService(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveMobileConfig(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveObject(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveOf(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveProvided(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveProvider(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveQpl(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveRequired(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveScope(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveService(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T touch(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T unwrap(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T warm(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T warmUp(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getPrefs(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSession(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getMobileConfigFor(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * Same in-method FbSharedPreferences cast as getStore, so the two are interchangeable for a
     * ServiceLocator7.
     */
    public static FbSharedPreferences getSharedPreferences(ServiceLocator7 handle) {
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getConfig(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T toExecutor(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSessionEnv(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static FbSharedPreferences getPreferences(ServiceLocator7 handle) {
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getFlagValue(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T fromSession(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T sessionOf(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /**
     * This is the LazyProvider4 overload of getPreferences; a ServiceLocator7 argument picks the
     * one above. Both cast to FbSharedPreferences inside the method.
     */
    public static FbSharedPreferences getPreferences(LazyProvider4 handle) {
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getMarkerLogger(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveFlagStore(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolvePreferences(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getUserSession(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveSession(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    // The service behind a handle, under the other names that callers use.

    public static <T> T A09(ServiceLocator7 handle) {
        // A09, A0G and A0K have the same body as resolve(ServiceLocator7): resolveHandle, then an
        // unchecked cast to the caller's T.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T A0G(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getClock(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T logContextOf(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    // The long behind a handle: a clock's time or a number service (see LazyProvider4.longOf).
    public static long readLong(Object handle) {
        // This returns a primitive long straight from longOf, so no cast or boxing happens here
        // and T plays no part. readClock, getLong, resolveLong and getProviderLong make the
        // identical call.
        return LazyProvider4.longOf(handle);
    }

    public static long readClock(Object handle) {
        return LazyProvider4.longOf(handle);
    }

    public static long getLong(Object handle) {
        return LazyProvider4.longOf(handle);
    }

    public static long resolveLong(Object handle) {
        return LazyProvider4.longOf(handle);
    }

    public static long getProviderLong(Object handle) {
        return LazyProvider4.longOf(handle);
    }

    /**
     * It resolves like the rest; whether the service is made or reused is decided inside
     * resolveHandle, not by this method.
     */
    public static <T> T getOrCreate(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    // The shared preferences behind a handle.
    public static FbSharedPreferences resolveStore(Object handle) {
        // Unlike getStore and getSharedPreferences, this takes Object, so any value compiles. The
        // in-method cast throws ClassCastException when the resolved object is not
        // FbSharedPreferences; prefs below behaves the same.
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static FbSharedPreferences prefs(Object handle) {
        return (FbSharedPreferences) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getCached(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T A0K(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }
}
