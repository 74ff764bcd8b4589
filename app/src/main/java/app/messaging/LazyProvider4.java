/*
 * A handle on the service behind an id of the locators, in the scope it was asked for (the
 * application, or a user session): the service is looked up on first use and kept. The holder built
 * with no arguments gets a Provider4 from ProviderFactory2 for id 16489 once, when it is built.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * A handle that looks up one service by id and scope through ServiceTable on first use and then
 * keeps it. The instance methods get, getValue and getInstance all share the cached service field,
 * and isInitialized reports whether it is set. The static helpers are thin aliases: most pass a
 * handle to resolveHandle and cast the result to whatever type the caller assigns it to. The
 * editor helpers read preferences through get, the time helpers only read the wall clock, and the
 * long helpers unwrap a clock or a number. A handle built with no arguments is tied to id 16489
 * with a null scope.
 */
@SuppressWarnings("unchecked")
public class LazyProvider4 extends LazyValue implements Provider4, LazyValue4, LazyService {
  public final Provider4 lazyService;
  /**
   * Together with scope, the key that get passes to ServiceTable.get; neither changes after
   * construction.
   */
  public final int id;
  /**
   * Null for a handle built with no arguments; otherwise whatever scope object the caller passed.
   */
  public final Object scope;
  // The handle under the names its holders read it by: a Provider4, and a lazy of the service.
  public final LazyProvider4 provider = this;
  public final LazyProvider4 lazy = this;
  public final LazyProvider4 value = this;
  public final Provider4 supplier = this;
  public final LazyProvider4 delegate = this;
  public final Provider4 settingsProvider = this;
  public final Provider4 configProvider = this;
  public final Provider4 instance = this;
  public final Provider4 get = this;
  public final Provider4 getter = this;
  public final Provider4 source = this;
  /**
   * The cached lookup result, read and written only inside the synchronized get and isInitialized,
   * so both use the instance monitor and see each other's writes.
   */
  private Object service;

  public LazyProvider4() {
    super(null);
    // The id and scope set below are what get later uses for its lookup.
    this.lazyService = ProviderFactory2.getProvider(16489);
    this.id = 16489;
    this.scope = null;
  }

  public LazyProvider4(int id, Object scope) {
    super(null);
    // For this constructor the handle is its own Provider4.
    this.lazyService = this;
    this.id = id;
    this.scope = scope;
  }

  @Override
  public synchronized Object get() {
    // A lookup that returns null is not cached, so the next call asks ServiceTable again. After
    // the first non-null result, ServiceTable is never consulted again for this handle.
    if (service == null) {
      service = ServiceTable.get(id, scope);
    }
    return service;
  }

  @Override
  public Object getValue() {
    // Delegates to get, so both names share the cache and the lock.
    return get();
  }

  /** The service, as get gives it (the name some holders call). */
  public Object getInstance() {
    return get();
  }

  @Override
  public synchronized boolean isInitialized() {
    // Never triggers a lookup; it stays false until some get call has returned a non-null service.
    return service != null;
  }

  /** The service behind a handle; a value that is no handle is already the service. */
  public static Object resolveHandle(Object handle) {
    // LazyProvider2 is tested first, so an object of both types is read through get. A
    // LazyProvider4 implements LazyValue4, so it reaches getValue at the latest. A null handle
    // fails both tests and comes back as null.
    if (handle instanceof LazyProvider2) {
      return ((LazyProvider2) handle).get();
    }
    if (handle instanceof LazyValue4) {
      return ((LazyValue4) handle).getValue();
    }
    return handle;
  }

    /** The performance logger behind a handle (or the logger itself). */
    public static QuickPerformanceLogger bindLogger(Object handle) {
        // Throws ClassCastException if the resolved service is some other type; a null result
        // passes the cast unchanged.
        return (QuickPerformanceLogger) resolveHandle(handle);
    }

    public static <T> T ensureInitialized(LazyProvider4 handle) {
        // The cast is unchecked, so a wrong target type fails only where the caller uses the
        // result, not here. The same holds for every generic alias below.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T ensureLoaded(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T ensureLoaded(ServiceLocator7 handle) {
        // A ServiceLocator7 that is neither LazyProvider2 nor LazyValue4 is returned unchanged, as
        // the value itself.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T ensureOpen(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T ensureOpen(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T eventBusOf(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T fetch(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T fetch(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T get(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T get(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T get(Object scope, int id) {
        // Takes the scope first and the id second, the reverse of ServiceTable.get. No handle is
        // made, so nothing is cached and every call looks up again.
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getBottomSheetLauncher(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getBuildInfo(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getController(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getExecutor(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getFrom(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getInstance(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getLazy(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getMobileConfig(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getNonNull(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getOptional(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getPerformanceLogger(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getQplLogger(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getService(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getService(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getUserContext(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getValue(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T instanceOf(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T load(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T mobileConfig(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T obtain(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T prefetch(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T prefsOf(LazyProvider4 handle) {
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

    public static <T> T resolveConfig(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveEngine(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveExecutor(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveFrom(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveNullable(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveReporter(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveService(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolveWith(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T touch(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T unwrap(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T unwrap(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T warmUp(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getPrefs(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getConfig(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getState(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getMarkers(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolvePrefs(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSession(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T preferences(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getConfigContext(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getUserConfig(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getLoggingContext(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getErrorReporter(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getSharedPreferences(LazyProvider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /** An editor of the shared preferences behind a handle (see FbSharedPreferences). */
    public static PrefsEditor2 getEditor(LazyProvider4 handle) {
        // Calls get directly instead of going through resolveHandle, so a null handle throws
        // NullPointerException. It throws ClassCastException if the service behind the handle is
        // not FbSharedPreferences.
        return ((FbSharedPreferences) handle.get()).edit();
    }

    public static PrefsEditor2 edit(LazyProvider4 handle) {
        // Every editor alias funnels into getEditor, so a change there applies to all of them.
        return getEditor(handle);
    }

    public static PrefsEditor2 editor(LazyProvider4 handle) {
        return getEditor(handle);
    }

    public static PrefsEditor2 editorOf(LazyProvider4 handle) {
        return getEditor(handle);
    }

    public static PrefsEditor2 resolveEditor(LazyProvider4 handle) {
        return getEditor(handle);
    }

    public static PrefsEditor2 editPrefs(LazyProvider4 handle) {
        return getEditor(handle);
    }

    public static PrefsEditor2 prefsEditor(LazyProvider4 handle) {
        return getEditor(handle);
    }

    public static PrefsEditor2 openEditor(LazyProvider4 handle) {
        return getEditor(handle);
    }

    /** The time of the clock behind a handle: the clock of the ids is the wall clock, in ms. */
    public static long currentTimeMs(LazyProvider4 handle) {
        // The handle is ignored, so no lookup runs and isInitialized on it is left as it was. The
        // same holds for every time alias down to getTimestamp.
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long currentTime(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long now(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long nowMillis(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long nowOf(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long getNow(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long getTime(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long getTimeMillis(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    public static long getTimestamp(LazyProvider4 handle) {
        return System.currentTimeMillis();
    }

    /**
     * The long behind a handle: the time of a clock service (in its own milliseconds), else the
     * value of a service that is a number (a limit, a timeout).
     */
    public static long longOf(Object handle) {
        // The handle is unwrapped the same way as in the generic helpers before its type is
        // tested.
        Object service = resolveHandle(handle);
        // The three clock types are tested in this order, and a service matching several is read
        // through the first one.
        if (service instanceof Clock) {
            return ((Clock) service).now();
        }
        if (service instanceof Clock3) {
            return ((Clock3) service).now();
        }
        if (service instanceof ClockSource) {
            return ((ClockSource) service).now();
        }
        // A service that is neither a clock nor a Number throws ClassCastException, and a null
        // service throws NullPointerException. longValue truncates, so an Integer 30000 gives
        // 30000 and a Double 2.9 gives 2.
        return ((Number) service).longValue();
    }

    public static long getLong(Object handle) {
        // This alias and the three below it only forward to longOf.
        return longOf(handle);
    }

    public static long readLong(Object handle) {
        return longOf(handle);
    }

    public static long resolveLong(Object handle) {
        return longOf(handle);
    }

    public static long getLongValue(Object handle) {
        return longOf(handle);
    }

    public static <T> T resolveLazy(Object handle) {
        // Same unchecked cast as the generic helpers above; this one and the next two accept any
        // Object.
        return (T) resolveHandle(handle);
    }

    public static <T> T getUntyped(Object handle) {
        return (T) resolveHandle(handle);
    }

    public static <T> T preload(Object handle) {
        return (T) resolveHandle(handle);
    }
}
