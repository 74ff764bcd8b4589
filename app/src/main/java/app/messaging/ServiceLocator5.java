/*
 * Looks application services up by id (see ServiceTable).
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.base.Optional;

import java.util.AbstractMap;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class ServiceLocator5 {
    private ServiceLocator5() {
    }

    public static <T> T ensureEnabled(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensureInitialized(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensureLoaded(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getGlobalInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getInjectedService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static Optional<Object> getOptional(int id) {
        return Optional.fromNullable(ServiceTable.find(id, null));
    }

    public static <T> T getProvider(int id) {
        return (T) new ServiceLocator7(id, null);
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

    public static <T> T getServiceFromContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getServiceWithContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getSet(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getValue(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getWithContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T init(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T isProvided(Provider4 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T load(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T loadService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T locate(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T log(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T logEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T logMarker(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T mark(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markStart(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markUsed(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prefetch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T preload(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prepare(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T recordEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T requireService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolveOptional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T touch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T touchService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T trace(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T warm(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T warmUp(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T A03(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getConfig(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /*
     * The marks of a component's lookups, from push (enterScope, acquire) to pop (exitScope,
     * release): the table's services are those of the application, which a Context's scope is
     * too, so the lookups in between find the same services as any other.
     */
    public static void push(Object scope) {
    }

    public static void pop() {
    }

    public static void enterScope(Object scope) {
    }

    public static void exitScope() {
    }

    public static void acquire(Object scope) {
    }

    public static void release() {
    }

    // The purchase flow's helpers on this locator: a flag of a config, a payload map and its JSON.
    public static boolean isFlagEnabled(Object config, long paramId) {
        return ((MobileConfigUnsafeContext) config).getBoolean(paramId);
    }

    public static AbstractMap newHashMap() {
        return new HashMap();
    }

    public static String asString(JSONObject json) {
        return json.toString();
    }

    /**
     * The instance bound to id in the scope of the context, else of the scope provider; null while
     * the id has no binding (see ServiceTable).
     */
    public static <T> T getScopedInstance(android.content.Context context, ScopeProvider scopeProvider, int id) {
        return (T) ServiceTable.find(id, context != null ? context : scopeProvider);
    }

    /** A handle on the Meta AI gating (id 82480, the service that MetaAiGating callers look up). */
    public static ServiceLocator7 metaAiGating() {
        return new ServiceLocator7(82480, null);
    }

    /** A handle taken with no id (see ResultWrapper.newProvider). */
    public static ServiceLocator7 createBannerProvider() {
        return ResultWrapper.newProvider();
    }

    /** A handle on the app's color scheme (id 82400, the MigColorScheme that getService(82400) gives). */
    public static ServiceLocator7 createColorSchemeProvider() {
        return new ServiceLocator7(82400, null);
    }
}
