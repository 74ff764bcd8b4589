/*
 * Static entry points that feed send-to-sent tracing for text sends. Each method opens a named
 * trace section, writes a record to the shared trace logger and looks up the logger stored for the
 * session key through S2SLoggerFactory.getLogger. Most then forward one event when a logger
 * exists; with no logger, only the trace record remains. startUnifiedLogger keys its logger by the
 * uuid's hash code, so the other methods reach that logger only with the same value. Each method
 * closes its section with one code on success and another on failure, then rethrows the failure.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.foa.facebook.performancelogging.s2s.FBFOAMessagingSendToSentLogger;
import com.meta.foa.performancelogging.s2s.FOAMessagingSendToSentLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class S2STracingHelper {
    /**
     * Shared trace logger; each method writes to it before the logger lookup, so the record exists
     * even when no logger is found.
     */
    public static final TraceLogger4 dispatcher =
        Logger6.create(TraceCategory.DEFAULT);

    /**
     * Forwards the end-to-end encryption flag to the session's logger as 1 for true and 0 for
     * false.
     */
    public static final void logIsE2ee(FbUserSession userSession, int sessionKey, boolean isE2ee) {
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeLogIsE2ee", 1618652387);
        try {
            dispatcher.debug(new BooleanTraceMessage(isE2ee, 0));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionKey);
            if (logger != null) {
                logger.onLogIsE2ee(isE2ee ? 1 : 0);
            }
        } catch (Throwable e) {
            TraceSection.endSection(1131377291);
            throw e;
        }
        TraceSection.endSection(1347539921);
    }

    /**
     * Finds or creates the send-to-sent logger for this send, then annotates its marker with the
     * profile type. uuid must be non-null since its hash code is the session key; two sends with
     * the same uuid share one key and so one logger.
     */
    public static final void startUnifiedLogger(FbUserSession userSession, ThreadKey threadKey, Integer pendingIntentRef, String uuid) {
        Preconditions2.checkNotNullParameter(userSession, 1);
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeStartUnifiedLogger", 1475564078);
        try {
            int sessionKey = uuid.hashCode();
            // With a thread key, the text marker spec is fetched and a section is begun and ended
            // on its tracer; without one this step is skipped, though the rest still runs.
            if (threadKey != null) {
                S2SMarkerPlugin marker = ((S2SMarkerPluginSet) GateState.createSpec(
                    "com_facebook_xapp_messaging_composer_send_logging_plugins_interfaces_s2smarker_TextS2SMarkerInterfaceSpec",
                    "All",
                    new Object[]{threadKey, userSession})).marker;
                CoroutineUtils.ensureInitialized();
                TraceSession3 session = marker.tracer;
                session.begin("xapp.messaging.composer.send.logging.s2smarker.TextS2SMarkerInterfaceSpec",
                    "getTextS2SMarker");
                session.end();
            }
            MarkerKey sendTraceMarker = S2SLoggerFactory.SEND_TRACE_MARKER;
            dispatcher.info(new IntTraceMessage(sessionKey, 3));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionKey);
            // A new logger is built only when none is found for this key, so a repeat call with
            // the same uuid reuses the first logger and does not call onStartFlow again.
            if (logger == null) {
                SendThreadRegistry.register(userSession, threadKey);
                HashMap markerPresets = new HashMap();
                S2SLoggingController s2sController =
                    (S2SLoggingController) ServiceLocator4.get(
                        userSession, 66108);

                // Every marker name becomes a preset with the same settings; the map is keyed by
                // name, so a repeated name keeps its last preset.
                ArrayList mobilePresets = ListCopier2.newArrayListFor(S2SMarkerNames.NAMES);
                Iterator iter = S2SMarkerNames.NAMES.iterator();
                while (iter.hasNext()) {
                    String markerName = CollectionFactory.nextString(iter);
                    Preconditions2.checkNotNull(markerName);
                    mobilePresets.add(new MarkerPreset(markerName, 11, true));
                }

                for (MarkerPreset preset : (ArrayList<MarkerPreset>) mobilePresets) {
                    Preconditions2.checkNotNullParameter(preset, 0);
                    markerPresets.put(preset.name, preset);
                }

                S2SLoggerFactory factory = S2SLoggerFactory.INSTANCE;
                List plugins;
                // Null or 0 selects three plugins with no marker id or instance: ps2s_ and sdk_
                // marker-point plugins and an app-context plugin. Any other value, e.g. 5, goes to
                // buildPlugins with 5 as the instance key, giving two plugins bound to its fixed
                // marker.
                if (pendingIntentRef == null || pendingIntentRef.intValue() == 0) {
                    MarkerPointPlugin basePlugin = new MarkerPointPlugin(null, null, "ps2s_", 128, 15, 200, true, true, false);
                    MarkerPointPlugin sdkPlugin = new MarkerPointPlugin(null, null, "sdk_",
                        4194368, 15, 100, true, true, false);
                    S2SAppContext appsCtx = new S2SAppContext(userSession, sessionKey);
                    AppContextPlugin v1Plugin = new AppContextPlugin(appsCtx, null, null, 128, true);
                    plugins = Arrays.asList(
                        new LoggerPlugin[]{basePlugin, sdkPlugin, v1Plugin});
                } else {
                    plugins = factory.buildPlugins(userSession, sessionKey,
                        pendingIntentRef.intValue());
                }

                // The new logger gets the presets, the controller, the shared send-trace marker
                // and the same session key used for the lookup above.
                LoggerPluginConfig config = new LoggerPluginConfig(plugins, 4194432);
                TextSendToSentLogger loggerInstance = new TextSendToSentLogger(userSession, config, s2sController,
                    sendTraceMarker, markerPresets, sessionKey);
                logger = loggerInstance;
                loggerInstance.onStartFlow();
            }

            // When the optional lookup has no value, the false default selects primary_profile.
            Object box = ServiceLocator8.getOptional(16694).or(Boolean.valueOf(false));
            Preconditions2.checkNotNullExpression(box);
            String profileType = ((Boolean) box).booleanValue() ? "ap_plus" : "primary_profile";

            // logger is non-null here, having been found or just built; the annotation is skipped
            // only when no QPL instance is available.
            QuickPerformanceLogger qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();
            if (qplLogger != null) {
                qplLogger.markerAnnotate(logger.getMarkerId(), sessionKey,
                    "profile_type", profileType);
            }
        } catch (Throwable e) {
            TraceSection.endSection(1917516656);
            throw e;
        }
        TraceSection.endSection(1842187325);
    }

    /**
     * Warns in the trace, then records a failed retry on the session's logger if one exists.
     */
    public static final void logFailedRetry(FbUserSession userSession, Integer sessionId) {
        Preconditions2.checkNotNullArgument(userSession);
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeLogFailedRetryUnifiedLogger", 2043567425);
        try {
            dispatcher.warn(PlayerTask.create(sessionId, 90));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
            if (logger != null) {
                logger.onLogFailedRetry();
            }
        } catch (Throwable e) {
            TraceSection.endSection(1636693682);
            throw e;
        }
        TraceSection.endSection(-1181794311);
    }

    /**
     * Records that an app-layer timeout was scheduled, then schedules a timeout task 130 seconds
     * later on a shared executor; the task gets the logger and session id. sectionId holds the
     * success code, so the two outcomes, no logger or scheduled, close the section differently.
     */
    public static final void scheduleTimeoutAtAppLayer(FbUserSession userSession, Integer sessionId) {
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeScheduleTimeoutAtAppLayer", 1215164150);
        int sectionId;
        try {
            dispatcher.debug(new PlayerTask(sessionId, 91));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
            if (logger == null) {
                sectionId = -1691535554;
            } else {
                logger.onLogScheduledAppLayerTimeout();
                Object scheduledExecutor = ServiceLocator6.get(16434);
                ScheduledFuture future = ((ScheduledExecutorService) scheduledExecutor).schedule(
                    new AppLayerTimeoutTask(logger, sessionId), 130L, TimeUnit.SECONDS);

                // Only the timeout-capable logger subtype keeps the future; a null future is
                // reported and ends in an exception instead of being stored.
                if (logger instanceof TimeoutSendToSentLogger) {
                    TimeoutSendToSentLogger timeoutLogger = (TimeoutSendToSentLogger) logger;
                    if (future == null) {
                        Preconditions2.reportNullValue(future);
                        throw ExceptionFactory.createAndThrow();
                    }
                    timeoutLogger.timeoutFuture = future;
                }
                sectionId = -145873893;
            }
        } catch (Throwable e) {
            TraceSection.endSection(1579842521);
            throw e;
        }
        TraceSection.endSection(sectionId);
    }

    /**
     * Stops component attribution on the session's logger, which is used here only through its
     * base send-to-sent type.
     */
    public static final void stopComponentAttribution(FbUserSession userSession, Integer sessionId) {
        Preconditions2.checkNotNullParameter(userSession, 1);
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeStopComponentAttribution", -1131620454);
        try {
            dispatcher.debug(new PlayerTask(sessionId, 92));
            FOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
            if (logger != null) {
                logger.stopComponentAttribution();
            }
        } catch (Throwable e) {
            TraceSection.endSection(14002967);
            throw e;
        }
        TraceSection.endSection(-2130210450);
    }

    /**
     * Forwards entityFbid as the mailbox send binder executor event; the value is passed on
     * without a null check.
     */
    public static final void logMailboxSendBinderExecutor(FbUserSession userSession, String entityFbid, int sessionId) {
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeLogMailboxSendBinderExecutor", -379217345);
        try {
            dispatcher.debug(new DeferredLookup(entityFbid, 7));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
            if (logger != null) {
                logger.onLogMailboxSendBinderExecutor(entityFbid);
            }
        } catch (Throwable e) {
            TraceSection.endSection(-940050064);
            throw e;
        }
        TraceSection.endSection(-2018413347);
    }

    /**
     * Forwards entityFbid as the message sender info; like the other string loggers it skips the
     * call when no logger exists.
     */
    public static final void logMessageSenderInfo(FbUserSession userSession, String entityFbid, int sessionId) {
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeLogMessageSenderInfo", -2115073356);
        try {
            dispatcher.debug(new DeferredLookup(entityFbid, 9));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
            if (logger != null) {
                logger.onLogMessageSenderInfo(entityFbid);
            }
        } catch (Throwable e) {
            TraceSection.endSection(-15661994);
            throw e;
        }
        TraceSection.endSection(1813373232);
    }

    /**
     * Forwards the SDK API name to the session's logger.
     */
    public static final void logSdkApi(FbUserSession userSession, String sdkApiValue, int sessionId) {
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeLogSdkApi", 717918656);
        try {
            dispatcher.debug(new DeferredLookup(sdkApiValue, 11));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
            if (logger != null) {
                logger.onLogSDKApi(sdkApiValue);
            }
        } catch (Throwable e) {
            TraceSection.endSection(226053837);
            throw e;
        }
        TraceSection.endSection(1145450756);
    }

    public static final void logSendAttribution(FbUserSession userSession, String attributionValue, int sessionId) {
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeLogSendAttribution", 2129872833);
        try {
            dispatcher.debug(new DeferredLookup(attributionValue, 12));
            // A null attribution is traced but never reaches the logger, and the lookup is skipped
            // for it.
            if (attributionValue != null) {
                FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
                if (logger != null) {
                    logger.onLogSendAttribution(attributionValue);
                }
            }
        } catch (Throwable e) {
            TraceSection.endSection(382673194);
            throw e;
        }
        TraceSection.endSection(-1868664546);
    }

    public static final void logSendTrigger(FbUserSession userSession, String sendTriggerValue, int sessionId) {
        // This check runs before beginSection and outside the try, so if it fails no section is
        // open to close.
        Preconditions2.checkNotNullParameter(sendTriggerValue, 2);
        TraceSection.beginSection("FBNTextS2STracingHelper.maybeLogSendTrigger", 1352884417);
        try {
            dispatcher.debug(new DeferredLookup(sendTriggerValue, 13));
            FBFOAMessagingSendToSentLogger logger = S2SLoggerFactory.getLogger(userSession, sessionId);
            if (logger != null) {
                logger.onLogSendTrigger(sendTriggerValue);
            }
        } catch (Throwable e) {
            TraceSection.endSection(-119633038);
            throw e;
        }
        TraceSection.endSection(211727845);
    }
}
