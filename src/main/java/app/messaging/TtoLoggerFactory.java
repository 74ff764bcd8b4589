/*
 * Builds per-session logging objects. createLogger reads the extras stored for a user under a
 * shared lock, gathers loggers from the service locator, a config flag and a session state derived
 * from the user id, and passes them all to a coordinator. createTimeToOnlineLogger brackets the
 * creation of a time-to-online logger with two spans and a trace scope. It builds the trace
 * subclass with configured timeouts when a trace config exists, and otherwise the base logger with
 * default timeouts and a stub background tracker.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTTOLoggerCreateSpan;
import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLogger;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class TtoLoggerFactory {
    public static final MDCoreLoggingCoordinator createLogger(FbUserSession userSession, MDCoreInstance mdcoreInstance, String userId, Map map) {
        LoggerDefaults loggerDefaults = LoggerDefaults.INSTANCE;
        Map extras;
        // Read under ExtrasStore.LOCK; a missing entry, or a conversion that yields null, falls
        // back to an empty map.
        synchronized (ExtrasStore.LOCK) {
            Map storedExtras = (Map) ExtrasStore.EXTRAS_BY_USER.get(userId);
            if (storedExtras == null || (extras = MapHelpers.toMutableMap(storedExtras)) == null) {
                extras = MapsKt.emptyMap();
            }
        }
        MsgrFOAMessagingReadyLogger messagingReadyLogger = MessengerPerformanceLoggerProvider.getLogger();
        SyncEventLogger syncEventLogger = (SyncEventLogger) ContextServiceLocator.get(userSession, 196655);
        StoreDefaults storeDefaults = StoreDefaults.INSTANCE;
        SyncMetricsLogger syncMetricsLogger = (SyncMetricsLogger) ContextServiceLocator.get(userSession, 196641);
        boolean configEnabled = ((MobileConfigUnsafeContext) MobileConfigs.get()).B1R(36320687300558882L);
        Number parsedUserId = LongParser.toLongOrNull(userId);
        MDCoreSessionState sessionState;
        // When the id does not parse to a number, the coordinator gets null session state.
        if (parsedUserId != null) {
            long longValue = parsedUserId.longValue();
            sessionState = new MDCoreSessionState(userSession, longValue);
        } else {
            sessionState = null;
        }
        return new MDCoreLoggingCoordinator(userSession, mdcoreInstance, sessionState, syncEventLogger, syncMetricsLogger, messagingReadyLogger, loggerDefaults, storeDefaults, map, extras, configEnabled);
    }

    public static final ThreadViewPerformanceLogger createTimeToOnlineLogger(SyncContext syncContext, SyncGroup syncGroup) {
        String identifier = syncGroup.identifier;
        String traceName = "MDCore_" + identifier + "_TTO_logger_create";
        SpanLogger spanLogger = syncContext.spanLogger;
        // The same span name is logged again in the finally block with the other LazyMode value,
        // so each creation attempt produces a pair.
        spanLogger.logSpan(new MDCoreTTOLoggerCreateSpan("mdcore/bootstrap/" + identifier + "_tto_logger_create", LazyMode.ORDINAL_0));
        TraceScope traceScope = ScopedTracer.getInstance().begin(traceName);
        TimeToOnlineLogger logger;
        try {
            try {
                MDCoreSyncEngineTarget syncEngineTarget = syncGroup.syncEngineTarget;
                StoreDefaults dependencies = StoreDefaults.INSTANCE;
                // Only the non-trace branch uses this tracker, so a plain logger always sees the
                // app as not backgrounded and uses the foreground timeout.
                NoOpBackgroundTracker backgroundTracker = new NoOpBackgroundTracker(0);
                TimeoutPair defaultTimeouts = TimeToOnlineLogger.DEFAULT_TIMEOUTS;
                final TraceConfig traceConfig = PerfConfig.traceConfig;
                final int threadCount = ConfigProvider.INSTANCE.threadCount();
                // With a trace config, timeouts come from TraceConfig.timeouts, and the request
                // must be non-null before the trace logger is built.
                if (traceConfig != null) {
                    final LinkedHashMap extraAnnotations = PerfConfig.extraAnnotations();
                    final TraceRequest request = traceConfig.request;
                    final TimeoutPair timeoutPair = TraceConfig.timeouts;
                    final Object obj = traceConfig.config;
                    NullChecks.checkNotNull(request);
                    QuickPerformanceLogger quickPerformanceLogger = QuickPerformanceLoggerProvider.A00();
                    LoggerRegistry loggerRegistry = LoggerRegistry.getInstance();
                    logger = new TraceTimeToOnlineLogger(quickPerformanceLogger, loggerRegistry, request, syncEngineTarget, timeoutPair, dependencies, obj, extraAnnotations, threadCount, true);
                } else {
                    QuickPerformanceLogger quickPerformanceLogger = QuickPerformanceLoggerProvider.A00();
                    LinkedHashMap extraAnnotations = PerfConfig.extraAnnotations();
                    LoggerRegistry loggerRegistry = LoggerRegistry.getInstance();
                    logger = new TimeToOnlineLogger(quickPerformanceLogger, loggerRegistry, backgroundTracker, syncEngineTarget, defaultTimeouts, dependencies, null, extraAnnotations, threadCount, false);
                }
            } finally {
                // The end span is logged whether or not creating the logger succeeded
                spanLogger.logSpan(new MDCoreTTOLoggerCreateSpan("mdcore/bootstrap/" + syncGroup.identifier + "_tto_logger_create", LazyMode.ORDINAL_1));
            }
        } catch (Throwable t) {
            // On failure the trace scope is closed through closeAndSuppress before the throwable
            // is rethrown; on success it is closed below, so it is closed once either way.
            CloseableHelper.closeAndSuppress(traceScope, t);
            throw t;
        }
        traceScope.close();
        return logger;
    }
}
