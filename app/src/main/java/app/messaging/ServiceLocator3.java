/*
 * Builds a data source, two color scheme providers, a throttled config provider and a payments
 * logger when constructed, and keeps a replaceable pending future. Its generic static lookups each
 * forward an id to ServiceTable.get, passing either the given scope or null; the many names differ
 * only in that choice. surfaceOf reads a SurfaceView's current surface.
 */
package app.messaging;

import android.app.Application;

import com.google.common.util.concurrent.ListenableFuture;

@SuppressWarnings("unchecked")
public final class ServiceLocator3 {
   public ListenableFuture pendingFuture;
   /**
    * Field initializers run before the constructor body, so dataSource is set before the other
    * providers.
    */
   public final Provider4 dataSource = ChatHeadUtils.createLargeSpec();
   public final Provider4 throttledService;
   public final Provider4 applicationService;
   public final Provider4 secondaryService;
   public final PaymentsLogger2 registry;

   public ServiceLocator3() {
      // The ServiceProvider built with 6 is used only to be wrapped into throttledService.
      ServiceProvider serviceProvider = new ServiceProvider(6);
      this.throttledService = new ConfigProvider4(serviceProvider);
      Application application = AppContextProvider.get();
      // Each ColorSchemeProvider2 takes its own AppContextProvider.get() result and a distinct id.
      this.applicationService = new ColorSchemeProvider2(application, 197319);
      Application secondaryApplication = AppContextProvider.get();
      this.secondaryService = new ColorSchemeProvider2(secondaryApplication, 197314);
      this.registry = new PaymentsLogger2();
   }

    /**
     * The cast to T is unchecked: erasure defers any type mismatch to a ClassCastException where
     * the caller uses the result.
     */
    public static <T> T create(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensure(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensureLoaded(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T find(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Scoped overloads pass scope through as ServiceTable.get's second argument; the unscoped ones
     * pass null.
     */
    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getForSession(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getLazy(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getSet(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getSetService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookupService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markPoint(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prefetch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T requireService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /** The surface a SurfaceView draws on, or null while it has none that is valid. */
    public static android.view.Surface surfaceOf(android.view.SurfaceView view) {
        // Checked for null before isValid, so a holder without a surface returns null instead of
        // throwing.
        android.view.Surface surface = view.getHolder().getSurface();
        return surface != null && surface.isValid() ? surface : null;
    }
}
